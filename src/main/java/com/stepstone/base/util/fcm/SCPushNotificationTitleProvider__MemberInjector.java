/*
 * Fills the provider's three package-visible fields by asking the given scope for an Application,
 * an SCTrackerManager and an ObjectMapper, all of which resolveTitle uses.
 */
package com.stepstone.base.util.fcm;

import toothpick.MemberInjector;
import toothpick.Scope;

// Injector for: 'SCPushNotificationTitleProvider'
public final class SCPushNotificationTitleProvider__MemberInjector implements MemberInjector<SCPushNotificationTitleProvider> {

  @Override
  public void inject(SCPushNotificationTitleProvider target, Scope scope) {

    target.application = scope.getInstance(android.app.Application.class);

    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);

    target.objectMapper = scope.getInstance(com.fasterxml.jackson.databind.ObjectMapper.class);

  }
}

/*
 * Sets the application and tracker manager fields of an SCUnsupportedFirebaseMessageHandler that
 * already exists. Both come from whatever scope the caller passes in.
 */
package com.stepstone.base.util.fcm.messagehandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnsupportedFirebaseMessageHandler__MemberInjector implements MemberInjector<SCUnsupportedFirebaseMessageHandler> {
  @Override
  public void inject(SCUnsupportedFirebaseMessageHandler target, Scope scope) {
    target.application = scope.getInstance(android.app.Application.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
  }
}

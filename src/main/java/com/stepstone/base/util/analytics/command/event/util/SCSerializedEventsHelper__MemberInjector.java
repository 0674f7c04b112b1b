/*
 * Assigns SCSerializedEventsHelper's injected fields directly from the given scope, placing the
 * UrlConfig instance in trackingParamsProvider. Direct assignment requires these fields to be
 * non-private.
 */
package com.stepstone.base.util.analytics.command.event.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSerializedEventsHelper__MemberInjector implements MemberInjector<com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper> {
  @Override public void inject(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper target, Scope scope) {
    target.trackingSessionManager = scope.getInstance(com.stepstone.base.core.tracking.SCTrackingSessionManager.class);
    target.trackingParamsProvider = scope.getInstance(config.UrlConfig.class);
  }
}

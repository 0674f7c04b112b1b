/*
 * Toothpick factory for EmailAlertTracker, which gets the tracker manager and an
 * AlertTrackingEventFactory from the requesting scope. Neither the tracker nor its event factory
 * is cached, so each injection creates both anew.
 */
package com.stepstone.feature.alerts.data.analytics.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailAlertTracker__Factory implements Factory<EmailAlertTracker> {
  @Override
  @SuppressWarnings("unchecked")
  public EmailAlertTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.alerts.data.analytics.AlertTrackingEventFactory param2 = targetScope.getInstance(com.stepstone.feature.alerts.data.analytics.AlertTrackingEventFactory.class);
    EmailAlertTracker target = new EmailAlertTracker(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Not redirected to the root scope, so bindings added in a child scope are used for both
    // dependencies.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

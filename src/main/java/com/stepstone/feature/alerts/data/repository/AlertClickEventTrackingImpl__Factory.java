/*
 * Toothpick factory for AlertClickEventTrackingImpl. The tracker manager and an
 * AlertClickEventFactory are resolved from the requesting scope and handed to the constructor in
 * that order. The result is unscoped and built anew for each injection.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertClickEventTrackingImpl__Factory implements Factory<AlertClickEventTrackingImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertClickEventTrackingImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // Resolving this runs AlertClickEventFactory's own factory, which creates a new event factory
    // each time.
    com.stepstone.feature.alerts.data.repository.AlertClickEventFactory param2 = targetScope.getInstance(com.stepstone.feature.alerts.data.repository.AlertClickEventFactory.class);
    AlertClickEventTrackingImpl target = new AlertClickEventTrackingImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

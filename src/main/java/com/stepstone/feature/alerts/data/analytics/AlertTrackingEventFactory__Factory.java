/*
 * Toothpick factory that creates an AlertTrackingEventFactory from the Application, resolved in
 * whichever scope made the request.
 */
package com.stepstone.feature.alerts.data.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertTrackingEventFactory__Factory implements Factory<AlertTrackingEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertTrackingEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    AlertTrackingEventFactory target = new AlertTrackingEventFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope unchanged. With every annotation flag false, Toothpick builds a
    // fresh instance for each injection instead of caching one.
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

/*
 * Toothpick factory that makes a new AlertClickEventFactory from the Application for each request,
 * since no scope or singleton flag is set.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertClickEventFactory__Factory implements Factory<AlertClickEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertClickEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be bound in the requesting scope or one of its parents.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    AlertClickEventFactory target = new AlertClickEventFactory(param1);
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

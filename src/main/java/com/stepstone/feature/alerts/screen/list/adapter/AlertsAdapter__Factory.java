/*
 * Gives Toothpick an AlertsAdapter built with its no-argument constructor, so nothing is read from
 * the scope.
 */
package com.stepstone.feature.alerts.screen.list.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertsAdapter__Factory implements Factory<AlertsAdapter> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertsAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertsAdapter target = new AlertsAdapter();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope or singleton flag is set, so Toothpick holds no shared adapter for later requests.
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

/*
 * Makes the GsonProvider for Toothpick with its no-argument constructor and marks it as a
 * singleton bound to the root scope.
 */
package com.stepstone.base.core.alertsmanagement.di;

import toothpick.Factory;
import toothpick.Scope;

public final class GsonProvider__Factory implements Factory<GsonProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public GsonProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor takes no arguments, so nothing is looked up in the scope.
    GsonProvider target = new GsonProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding in the root scope means every child scope gets this same instance instead of making
    // its own.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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

/*
 * Creates the app-wide SCAlertValueProvider for Toothpick with its no-argument constructor. The
 * provider needs no dependencies; the root target scope together with the true scope and singleton
 * flags tells the injector to build it once and return that instance to every scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertValueProvider__Factory implements Factory<SCAlertValueProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAlertValueProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAlertValueProvider target = new SCAlertValueProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

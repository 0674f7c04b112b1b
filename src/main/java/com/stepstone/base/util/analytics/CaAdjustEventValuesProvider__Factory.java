/*
 * Toothpick factory that builds CaAdjustEventValuesProvider with its no-argument constructor and
 * reports the class as both scoped and singleton.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CaAdjustEventValuesProvider__Factory implements Factory<CaAdjustEventValuesProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public CaAdjustEventValuesProvider createInstance(Scope scope) {
    return new CaAdjustEventValuesProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope rather than the caller's scope, together with the singleton flags
    // below, lets one instance be shared by every child scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

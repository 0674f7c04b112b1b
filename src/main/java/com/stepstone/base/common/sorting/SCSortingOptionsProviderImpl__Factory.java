/*
 * Toothpick factory for SCSortingOptionsProviderImpl. The root target and the scope and singleton
 * flags make Toothpick keep one provider in the root scope for all callers.
 */
package com.stepstone.base.common.sorting;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSortingOptionsProviderImpl__Factory implements Factory<SCSortingOptionsProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSortingOptionsProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSortingOptionsProviderImpl target = new SCSortingOptionsProviderImpl();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is the target, so child scopes reuse the same provider.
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

/*
 * Toothpick factory that creates SCFiltersUrlParamsProvider with its no-argument constructor,
 * resolving nothing. The class is scoped and singleton, so one provider is kept in the root scope
 * for all callers.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersUrlParamsProvider__Factory implements Factory<SCFiltersUrlParamsProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFiltersUrlParamsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFiltersUrlParamsProvider target = new SCFiltersUrlParamsProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope as target means the single instance is stored at the root and reused by every
    // child scope.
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

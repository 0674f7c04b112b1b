/*
 * Builds SCSearchCriteriaParameterProvider from an SCFiltersUrlParamsProvider taken from the root
 * scope. The flags below make the result a root-scope singleton, so every scope shares one
 * instance.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchCriteriaParameterProvider__Factory implements Factory<SCSearchCriteriaParameterProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSearchCriteriaParameterProvider createInstance(Scope scope) {
    // The root scope supplies the dependency, not the caller's scope, so a child scope's bindings
    // never reach this singleton.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider param1 = targetScope.getInstance(com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider.class);
    SCSearchCriteriaParameterProvider target = new SCSearchCriteriaParameterProvider(param1);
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
    // True makes Toothpick keep the first instance it builds and reuse it.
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

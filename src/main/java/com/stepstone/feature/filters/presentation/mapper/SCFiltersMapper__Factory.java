/*
 * Builds SCFiltersMapper for Toothpick with its no-argument constructor and reads nothing from the
 * scope. The caller's scope is the target and all annotation flags are false, so the mapper is
 * unscoped and each request, such as the adapter's field injection, gets a new one.
 */
package com.stepstone.feature.filters.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersMapper__Factory implements Factory<SCFiltersMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFiltersMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFiltersMapper target = new SCFiltersMapper();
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

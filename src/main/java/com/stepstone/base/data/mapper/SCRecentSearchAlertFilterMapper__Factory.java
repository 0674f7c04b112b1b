/*
 * Toothpick factory for SCRecentSearchAlertFilterMapper that caches nothing: the scope comes back
 * unchanged and every annotation flag is false, so each injection gets a fresh mapper.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchAlertFilterMapper__Factory implements Factory<SCRecentSearchAlertFilterMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecentSearchAlertFilterMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No dependencies are needed, so the no-argument constructor is the only step.
    SCRecentSearchAlertFilterMapper target = new SCRecentSearchAlertFilterMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope ties the mapper to no scope at all.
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

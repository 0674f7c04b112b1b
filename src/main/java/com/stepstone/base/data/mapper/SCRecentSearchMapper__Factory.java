/*
 * Toothpick factory that holds one SCRecentSearchMapper per app in the root scope. It is built
 * with the no-argument constructor, and the true scope and singleton flags make later requests
 * reuse it.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchMapper__Factory implements Factory<SCRecentSearchMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecentSearchMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRecentSearchMapper target = new SCRecentSearchMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope owns the instance, so it outlives any child scope that first asked for it.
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

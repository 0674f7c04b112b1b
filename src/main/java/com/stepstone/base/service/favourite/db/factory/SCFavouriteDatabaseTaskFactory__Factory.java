/*
 * Toothpick factory for SCFavouriteDatabaseTaskFactory that uses a no-argument constructor and
 * injects no fields. It is marked singleton and scoped to the root, so every scope that asks gets
 * the same instance.
 */
package com.stepstone.base.service.favourite.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouriteDatabaseTaskFactory__Factory implements Factory<SCFavouriteDatabaseTaskFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFavouriteDatabaseTaskFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFavouriteDatabaseTaskFactory target = new SCFavouriteDatabaseTaskFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope holds the single instance, not the scope that asked for it.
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

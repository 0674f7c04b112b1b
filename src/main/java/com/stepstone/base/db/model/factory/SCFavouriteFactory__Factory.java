/*
 * Toothpick's factory for SCFavouriteFactory. It builds the object with its no-argument
 * constructor and names the root scope as its target. It declares the object scope-bound and
 * singleton, and nothing releasable.
 */
package com.stepstone.base.db.model.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouriteFactory__Factory implements Factory<SCFavouriteFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFavouriteFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFavouriteFactory target = new SCFavouriteFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root of whatever scope asks, so child scopes share the root's single instance.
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

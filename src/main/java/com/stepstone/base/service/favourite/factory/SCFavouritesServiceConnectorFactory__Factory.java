/*
 * Toothpick factory for SCFavouritesServiceConnectorFactory that calls the no-argument constructor
 * and injects no fields. All annotation flags are false and it keeps the asking scope, so each
 * request gets a new instance tied to no scope.
 */
package com.stepstone.base.service.favourite.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouritesServiceConnectorFactory__Factory implements Factory<SCFavouritesServiceConnectorFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFavouritesServiceConnectorFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFavouritesServiceConnectorFactory target = new SCFavouritesServiceConnectorFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeps the asking scope; nothing is moved to the root.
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

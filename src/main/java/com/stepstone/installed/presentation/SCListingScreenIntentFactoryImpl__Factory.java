/*
 * Builds SCListingScreenIntentFactoryImpl for Toothpick through its no-argument constructor and
 * resolves no dependencies from the scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCListingScreenIntentFactoryImpl__Factory implements Factory<SCListingScreenIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingScreenIntentFactoryImpl createInstance(Scope scope) {
    return new SCListingScreenIntentFactoryImpl();
  }

  /**
   * The target is the caller's scope and every flag is false, so Toothpick makes a fresh instance
   * on each injection and retains none.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds SCCountryConfirmationFragmentFactory for Toothpick with its no-argument constructor. All
 * flags are false and the target is the requesting scope, so each request yields a new factory and
 * nothing is cached.
 */
package com.stepstone.feature.settings.presentation.settings.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountryConfirmationFragmentFactory__Factory implements Factory<SCCountryConfirmationFragmentFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCountryConfirmationFragmentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCountryConfirmationFragmentFactory target = new SCCountryConfirmationFragmentFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No root-scope lookup happens: the instance belongs to whichever scope asked for it.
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

/*
 * Creates SCCountrySettingsFragmentFactory for Toothpick through its no-argument constructor.
 * Nothing here is scoped or singleton, so a new factory is made for each request, in the scope
 * that asks.
 */
package com.stepstone.feature.settings.presentation.settings.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountrySettingsFragmentFactory__Factory implements Factory<SCCountrySettingsFragmentFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCountrySettingsFragmentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCountrySettingsFragmentFactory target = new SCCountrySettingsFragmentFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope itself rather than its root, so no instance is shared across
    // scopes.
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

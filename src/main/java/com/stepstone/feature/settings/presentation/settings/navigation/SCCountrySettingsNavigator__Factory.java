/*
 * Toothpick factory that creates a new SCCountrySettingsNavigator on each call from a country
 * confirmation fragment factory and a home navigator, both taken from the caller's scope.
 */
package com.stepstone.feature.settings.presentation.settings.navigation;

import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory;

import app.intents.HomeNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountrySettingsNavigator__Factory implements Factory<SCCountrySettingsNavigator> {
  @Override
  public SCCountrySettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCountryConfirmationFragmentFactory scCountryConfirmationFragmentFactory = targetScope.getInstance(SCCountryConfirmationFragmentFactory.class);
    HomeNavigator homeNavigator = targetScope.getInstance(HomeNavigator.class);
    // Constructor arguments are positional: the fragment factory comes first, then the home
    // navigator.
    return new SCCountrySettingsNavigator(scCountryConfirmationFragmentFactory, homeNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * No scope or singleton flag is set, so Toothpick never caches the navigator and each request
   * builds a fresh one.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

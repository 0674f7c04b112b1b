/*
 * Builds an SCBottomNavigationItemsProvider for Toothpick by resolving seven collaborators from
 * the caller's scope: feature flags, a country listing navigator, an app-entrance fragment factory
 * and four source-fragment collaborators. It then passes all seven to the constructor.
 * getTargetScope returns its argument and every flag method returns false, so resolution stays in
 * the requesting scope and the factory holds no instance.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import app.contract.FeatureFlags;

import app.fragments.AppEntranceFragmentFactory;
import app.fragments.CountryListingNavigator;
import app.fragments.SourceFragmentCreator;
import app.fragments.SourceFragmentFactory;
import app.fragments.SourceFragmentOpener;
import app.fragments.SourceFragmentProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomNavigationItemsProvider__Factory implements Factory<SCBottomNavigationItemsProvider> {

  @Override
  @SuppressWarnings("unchecked")
  public SCBottomNavigationItemsProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FeatureFlags featureFlagsParam = (FeatureFlags) scope.getInstance(FeatureFlags.class);
    CountryListingNavigator countryListingNavigatorParam = (CountryListingNavigator) scope.getInstance(CountryListingNavigator.class);
    AppEntranceFragmentFactory appEntranceFragmentFactoryParam = (AppEntranceFragmentFactory) scope.getInstance(AppEntranceFragmentFactory.class);
    // The four source-fragment types are creator, factory, provider and opener. Each is a separate
    // binding and is resolved independently from the same scope.
    SourceFragmentCreator sourceFragmentCreatorParam = (SourceFragmentCreator) scope.getInstance(SourceFragmentCreator.class);
    SourceFragmentFactory sourceFragmentFactoryParam = (SourceFragmentFactory) scope.getInstance(SourceFragmentFactory.class);
    SourceFragmentProvider sourceFragmentProviderParam = (SourceFragmentProvider) scope.getInstance(SourceFragmentProvider.class);
    SourceFragmentOpener sourceFragmentOpenerParam = (SourceFragmentOpener) scope.getInstance(SourceFragmentOpener.class);
    // There are seven positional arguments, and their order must match the constructor: feature
    // flags first and the opener last.
    return new SCBottomNavigationItemsProvider(featureFlagsParam,   countryListingNavigatorParam,   appEntranceFragmentFactoryParam,   sourceFragmentCreatorParam,  sourceFragmentFactoryParam,  sourceFragmentProviderParam,  sourceFragmentOpenerParam);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    // False, unlike AutoCompleteNavigator__Factory, so this provider is not tied to any named
    // parent scope.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

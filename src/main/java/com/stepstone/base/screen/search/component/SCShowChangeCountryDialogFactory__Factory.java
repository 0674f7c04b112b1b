/*
 * Creates a new SCShowChangeCountryDialogFactory on every request, passing it the
 * CountryListingNavigator found from the requesting scope upward. With no singleton or scope flag,
 * each caller receives its own instance and Toothpick keeps no reference.
 */
package com.stepstone.base.screen.search.component;

import toothpick.Factory;
import toothpick.Scope;

import app.fragments.CountryListingNavigator;

public final class SCShowChangeCountryDialogFactory__Factory implements Factory<SCShowChangeCountryDialogFactory> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public SCShowChangeCountryDialogFactory createInstance(Scope scope) {
    // Using the caller's scope lets a navigator bound at screen level be injected instead of one
    // bound further up the tree.
    Scope targetScope = getTargetScope(scope);
    CountryListingNavigator countryListingNavigator = targetScope.getInstance(CountryListingNavigator.class);
    SCShowChangeCountryDialogFactory sCShowChangeCountryDialogFactory = new SCShowChangeCountryDialogFactory(countryListingNavigator);
    return sCShowChangeCountryDialogFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

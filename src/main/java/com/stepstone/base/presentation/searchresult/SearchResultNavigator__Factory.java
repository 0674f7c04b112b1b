/*
 * Builds SearchResultNavigator around the ListingNavigator found from the nearest FragmentScope
 * scope. The scope flag is true but the singleton flag is false, so lookups are tied to that
 * fragment-level scope but the library does not cache the result. Each injection gets a new
 * navigator.
 */
package com.stepstone.base.presentation.searchresult;

import app.intents.ListingNavigator;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultNavigator__Factory implements Factory<SearchResultNavigator> {
  @Override
  public SearchResultNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingNavigator listingNavigator = targetScope.getInstance(ListingNavigator.class);
    SearchResultNavigator searchResultNavigator = new SearchResultNavigator(listingNavigator);
    return searchResultNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Requires a FragmentScope ancestor of the requesting scope, because all lookups start from
    // that scope.
    return scope.getParentScope(FragmentScope.class);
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds the discover navigator for the Toothpick dependency injection library. It resolves four
 * collaborators from the scope bound to FragmentScope and passes them to the constructor in that
 * constructor's parameter order. The scope and singleton flags below mean one navigator is created
 * and kept for each such fragment scope, and later requests there return it.
 */
package com.stepstone.feature.discover.presentation.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverNavigator__Factory implements Factory<com.stepstone.feature.discover.presentation.navigation.SCDiscoverNavigator> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.discover.presentation.navigation.SCDiscoverNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity scactivity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.intents.LoginNavigator loginnavigator = targetScope.getInstance(app.intents.LoginNavigator.class);
    app.intents.ListingNavigator listingnavigator = targetScope.getInstance(app.intents.ListingNavigator.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper sclistingmodelmapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    // The arguments follow the constructor's parameter order, so adding or removing a dependency
    // there needs a matching lookup above.
    return new com.stepstone.feature.discover.presentation.navigation.SCDiscoverNavigator(scactivity, loginnavigator, listingnavigator, sclistingmodelmapper);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Searches from the requesting scope upward for the nearest scope bound to FragmentScope, and
    // both the lookups and the cached instance live there. A request from a scope with no such
    // ancestor cannot be satisfied.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}

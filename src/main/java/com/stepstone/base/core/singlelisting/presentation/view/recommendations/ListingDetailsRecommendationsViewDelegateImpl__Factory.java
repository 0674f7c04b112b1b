/*
 * Creates a ListingDetailsRecommendationsViewDelegateImpl from three collaborators: feature flags,
 * the listing fragment navigator and the view utility. Each is fetched by type from the requesting
 * scope and handed to the constructor in that order. All annotation checks return false, so
 * Toothpick makes a fresh, unscoped delegate on every request.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations;

import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator;
import com.stepstone.base.util.SCViewUtil;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingDetailsRecommendationsViewDelegateImpl__Factory implements Factory<ListingDetailsRecommendationsViewDelegateImpl> {
  @Override
  public ListingDetailsRecommendationsViewDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlag = targetScope.getInstance(FeatureFlags.class);
    ListingFragmentNavigator fragmentListingNavigator = targetScope.getInstance(ListingFragmentNavigator.class);
    SCViewUtil viewUtil = targetScope.getInstance(SCViewUtil.class);
    return new ListingDetailsRecommendationsViewDelegateImpl(featureFlag, fragmentListingNavigator, viewUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps lookups in the requesting scope, so a binding placed there
    // wins over one for the same type in an ancestor scope.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

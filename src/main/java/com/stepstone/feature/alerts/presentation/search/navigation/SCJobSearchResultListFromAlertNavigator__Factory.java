/*
 * Creates the navigator for the job result list opened from an alert, giving it an SCActivity, an
 * SCListingModelMapper, a LoginNavigator and a ListingNavigator. Each dependency comes from the
 * closest FragmentScope parent, and the singleton flag lets Toothpick cache one instance in that
 * scope.
 */
package com.stepstone.feature.alerts.presentation.search.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;

import app.intents.LoginNavigator;
import app.intents.ListingNavigator;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobSearchResultListFromAlertNavigator__Factory implements Factory<SCJobSearchResultListFromAlertNavigator> {
  @Override public SCJobSearchResultListFromAlertNavigator createInstance(Scope scope) {
    // All four lookups go through this parent scope, so a binding made only in a child of the
    // fragment scope is not visible here.
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    SCListingModelMapper scListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    LoginNavigator loginNavigator = targetScope.getInstance(LoginNavigator.class);
    ListingNavigator listingNavigator = targetScope.getInstance(ListingNavigator.class);
    return new SCJobSearchResultListFromAlertNavigator(scActivity, scListingModelMapper, loginNavigator, listingNavigator);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

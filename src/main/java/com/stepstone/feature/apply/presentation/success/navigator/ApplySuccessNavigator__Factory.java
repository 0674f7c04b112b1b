/*
 * Creates ApplySuccessNavigator from an SCActivity, a ListingNavigator and an
 * SCListingModelMapper, all resolved in the nearest FragmentScope scope. Because the scope and
 * singleton flags are true, Toothpick keeps one navigator in that fragment scope. That is the
 * instance ApplyNowSuccessRecommenderFragment receives through its member injector.
 */
package com.stepstone.feature.apply.presentation.success.navigator;

import app.di3.FragmentScope;
import app.intents.ListingNavigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySuccessNavigator__Factory implements Factory<ApplySuccessNavigator> {
  @Override
  public ApplySuccessNavigator createInstance(
      Scope scope) {
    // Resolving from the target scope rather than the requesting one ties the cached navigator's
    // dependencies to the fragment scope's lifetime.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    ListingNavigator listingNavigator = targetScope.getInstance(ListingNavigator.class);
    SCListingModelMapper scListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new ApplySuccessNavigator(
        sCActivity,
        listingNavigator,
        scListingModelMapper
    );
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

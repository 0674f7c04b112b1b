/*
 * Builds the saved-jobs navigator for Toothpick from the activity, the listing and login
 * navigators and the listing model mapper, all taken from the fragment scope.
 */
package com.stepstone.feature.myjobs.presentation.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSavedJobsNavigator__Factory implements Factory<SCSavedJobsNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSavedJobsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.intents.ListingNavigator param2 = targetScope.getInstance(app.intents.ListingNavigator.class);
    app.intents.LoginNavigator param3 = targetScope.getInstance(app.intents.LoginNavigator.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper param4 = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    SCSavedJobsNavigator target = new SCSavedJobsNavigator(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the nearest parent scope bound to FragmentScope. Lookups and the created instance
    // belong to that scope, and the call fails when no such scope exists above.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Scope and singleton annotations together mean one navigator is kept per fragment scope and
    // reused by every injection in it.
    return true;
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

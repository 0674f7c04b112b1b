/*
 * Builds AppRatingInstructor for Toothpick from the network status source, the rating navigator
 * and the listing tracker. The instructor is unscoped and not a singleton, so each injection gets
 * a new instance.
 */
package com.stepstone.base.presentation.apprating.navigator;

import app.data.repository.ListingTracker;

import app.contract.NetworkStatusSource;

import toothpick.Factory;
import toothpick.Scope;

public final class AppRatingInstructor__Factory implements Factory<AppRatingInstructor> {
  @Override
  public AppRatingInstructor createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the three dependencies are looked up from
    // there upward through its parents.
    Scope targetScope = getTargetScope(scope);
    NetworkStatusSource networkStatusSource = targetScope.getInstance(NetworkStatusSource.class);
    AppRatingNavigator appRatingNavigator = targetScope.getInstance(AppRatingNavigator.class);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    AppRatingInstructor appRatingInstructor = new AppRatingInstructor(networkStatusSource, appRatingNavigator, listingTracker);
    return appRatingInstructor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds SCListingFragmentNavigator for Toothpick from five dependencies taken from the nearest
 * enclosing activity scope, not from the scope that asks. Because the factory reports both a scope
 * and a singleton annotation, Toothpick keeps the first instance in that activity scope and hands
 * it to later requests there. All fragments of one activity therefore share one navigator.
 */
package com.stepstone.base.screen.listing.navigator;

import android.app.Activity;

import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import app.intents.ListingNavigator;
import app.intents.LoginNavigator;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingFragmentNavigator__Factory implements Factory<SCListingFragmentNavigator> {
  @Override
  public SCListingFragmentNavigator createInstance(Scope scope) {
    // Dependencies come from the activity scope, so Activity resolves to that scope's activity
    // even when a fragment scope requests the navigator.
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCGoogleApiAvailability googleApiAvailability = targetScope.getInstance(SCGoogleApiAvailability.class);
    ListingNavigator listingRouter = targetScope.getInstance(ListingNavigator.class);
    LoginNavigator loginIntentFactory = targetScope.getInstance(LoginNavigator.class);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new SCListingFragmentNavigator(activity, googleApiAvailability, listingRouter, loginIntentFactory, listingModelMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

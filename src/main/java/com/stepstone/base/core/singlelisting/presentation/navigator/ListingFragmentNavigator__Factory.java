/*
 * Builds ListingFragmentNavigator for Toothpick from six bindings, including the Activity it works
 * with. Unlike the harmonised apply factories, it resolves in the nearest parent scope annotated
 * with FragmentScope. It also reports both a scope and a singleton annotation, so Toothpick keeps
 * one navigator for that fragment scope and returns the same instance on later requests.
 */
package com.stepstone.base.core.singlelisting.presentation.navigator;

import android.app.Activity;

import com.stepstone.base.core.singlelisting.utils.GoogleMapsUtil;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import app.intents.ListingNavigator;
import app.intents.LoginNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingFragmentNavigator__Factory implements Factory<ListingFragmentNavigator> {
  @Override
  public ListingFragmentNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity is read from the fragment scope or its parents, so one must be bound there
    // before the navigator is first requested.
    Activity activity = targetScope.getInstance(Activity.class);
    SCGoogleApiAvailability googleApiAvailability = targetScope.getInstance(SCGoogleApiAvailability.class);
    ListingNavigator listingNavigator = targetScope.getInstance(ListingNavigator.class);
    LoginNavigator loginNavigator = targetScope.getInstance(LoginNavigator.class);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    GoogleMapsUtil googleMapsUtil = targetScope.getInstance(GoogleMapsUtil.class);
    return new ListingFragmentNavigator(activity, googleApiAvailability, listingNavigator, loginNavigator, listingModelMapper, googleMapsUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Searches from the given scope upward for one carrying FragmentScope; a request from a scope
    // with no such ancestor cannot build the navigator.
    return scope.getParentScope(app.di3.FragmentScope.class);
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
    // Together with the scope flag, this keeps a single navigator per fragment scope, unlike
    // ListingFragmentPresenter, which reports a scope but not a singleton.
    return true;
  }
}

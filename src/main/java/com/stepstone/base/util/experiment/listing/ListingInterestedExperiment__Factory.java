/*
 * Creates ListingInterestedExperiment for the Toothpick injector from the FeatureFlags visible to
 * the requesting scope. The type is neither scoped nor a singleton, so instances are not cached by
 * the injector.
 */
package com.stepstone.base.util.experiment.listing;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingInterestedExperiment__Factory implements Factory<ListingInterestedExperiment> {
  @Override
  public ListingInterestedExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // The experiment's only input is the FeatureFlags instance.
    return new ListingInterestedExperiment(featureFlags);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies resolve from the caller's scope, so whichever FeatureFlags binding is nearest
    // wins.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

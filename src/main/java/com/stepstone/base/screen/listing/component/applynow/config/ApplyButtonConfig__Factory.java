/*
 * Creates a fresh ApplyButtonConfig whenever Toothpick asks for one, pulling six collaborators
 * from the scope that made the request. The singleton and scope flags are false and getTargetScope
 * returns the given scope unchanged. So no instance is cached, and each dependency is found by
 * searching the requesting scope and then its parents.
 */
package com.stepstone.base.screen.listing.component.applynow.config;

import android.app.Application;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment;
import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyButtonConfig__Factory implements Factory<ApplyButtonConfig> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means every request runs createInstance again and yields a new object.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public ApplyButtonConfig createInstance(Scope scope) {
    // Because the target is the caller's own scope, bindings made in a screen-level child scope
    // can satisfy these six lookups.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ListingInterestedExperiment listingInterestedExperiment = targetScope.getInstance(ListingInterestedExperiment.class);
    ApplyButtonPropertiesCreator applyButtonPropertiesCreator = targetScope.getInstance(ApplyButtonPropertiesCreator.class);
    ExternalApplicationCtaExperiment externalApplicationCtaExperiment = targetScope.getInstance(ExternalApplicationCtaExperiment.class);
    // Arguments are passed in the ApplyButtonConfig constructor's parameter order, so reordering
    // or adding parameters there requires matching edits to this call.
    ApplyButtonConfig applyButtonConfig = new ApplyButtonConfig(application, resourcesRepository, featureFlags, listingInterestedExperiment, applyButtonPropertiesCreator, externalApplicationCtaExperiment);
    return applyButtonConfig;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Builds a ListingActivityScreenConfigurationFactory for Toothpick from the
 * report-third-party-content experiment and the feature flags, both looked up in the root scope.
 * The flags below mark the type as scoped and a singleton, so Toothpick can keep one shared
 * instance instead of building one per request.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingActivityScreenConfigurationFactory__Factory implements Factory<ListingActivityScreenConfigurationFactory> {
  @Override
  public ListingActivityScreenConfigurationFactory createInstance(Scope scope) {
    // getTargetScope ignores how deep the caller's scope is, so both dependencies are always read
    // from the root scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment reportThirdPartyContentExperiment = targetScope.getInstance(com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment.class);
    app.contract.FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    return new ListingActivityScreenConfigurationFactory(reportThirdPartyContentExperiment, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Creates SCListingDetailsRecommendationConfigurationProvider for Toothpick from the
 * SCResourcesRepository found in the requesting scope. It returns false for every annotation query
 * and targets the scope it is given, so no instance is cached and each call constructs a new
 * provider.
 */
package com.stepstone.base.screen.listing.fragment.recommendations.configuration;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingDetailsRecommendationConfigurationProvider__Factory implements Factory<SCListingDetailsRecommendationConfigurationProvider> {
  @Override
  public SCListingDetailsRecommendationConfigurationProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the requesting scope; if no binding is found there or above, Toothpick fails
    // before the constructor runs.
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    return new SCListingDetailsRecommendationConfigurationProvider(resourcesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}

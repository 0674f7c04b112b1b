/*
 * Supplies Toothpick with FetchAttractorInteractor instances. Each is wired to a recommendation
 * source, the interactor that updates offers with local information, and the feature flags, all
 * looked up in the scope that asks for it. All five annotation flags return false, so nothing is
 * cached and every injection runs createInstance again.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.contract.FeatureFlags;

import search.list.RecommendationSource;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAttractorInteractor__Factory implements Factory<FetchAttractorInteractor> {
  @Override
  public FetchAttractorInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RecommendationSource recommendationSource = targetScope.getInstance(RecommendationSource.class);
    UpdateOffersUsingLocalInfoInteractor updateOffersUsingLocalInfoInteractor = targetScope.getInstance(UpdateOffersUsingLocalInfoInteractor.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // Arguments go in the constructor's parameter order. The three lookups above finish first, so
    // if any of them throws, the constructor is never reached.
    return new FetchAttractorInteractor(recommendationSource, updateOffersUsingLocalInfoInteractor, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

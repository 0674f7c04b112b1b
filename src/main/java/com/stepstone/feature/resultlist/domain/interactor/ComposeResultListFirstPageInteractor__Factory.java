/*
 * Builds a ComposeResultListFirstPageInteractor for Toothpick. It pulls the feature flags and the
 * two list-composing interactors from the requesting scope and passes them to the constructor.
 * createInstance asks getTargetScope which scope to resolve from. All the annotation flags return
 * false, so each request gets a fresh, uncached instance.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ComposeResultListFirstPageInteractor__Factory implements Factory<ComposeResultListFirstPageInteractor> {
  @Override
  public ComposeResultListFirstPageInteractor createInstance(Scope scope) {
    // Resolving from the passed scope means bindings in that scope and its ancestors are the ones
    // used.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ComposeOfferListWithAttractorInteractor composeOfferListWithAttractorInteractor = targetScope.getInstance(ComposeOfferListWithAttractorInteractor.class);
    ComposeRecommendationsListInteractor composeRecommendationsListInteractor = targetScope.getInstance(ComposeRecommendationsListInteractor.class);
    return new ComposeResultListFirstPageInteractor(featureFlags, composeOfferListWithAttractorInteractor, composeRecommendationsListInteractor);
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

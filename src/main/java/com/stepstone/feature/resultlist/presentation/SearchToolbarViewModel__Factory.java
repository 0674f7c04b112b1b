/*
 * Builds a SearchToolbarViewModel for Toothpick by taking its four collaborators from the scope it
 * is given and passing them to the constructor in order. The five annotation flags all return
 * false, so Toothpick neither caches the result as a singleton nor binds it to a particular scope.
 */
package com.stepstone.feature.resultlist.presentation;

import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase;

import app.contract.FeatureFlags;

import events.ConsentListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchToolbarViewModel__Factory implements Factory<SearchToolbarViewModel> {
  @Override
  public SearchToolbarViewModel createInstance(Scope scope) {
    // Lookups happen in the caller's own scope, because getTargetScope returns its argument
    // unchanged.
    Scope targetScope = this.getTargetScope(scope);
    ResultListSearchBarConfig resultListSearchBarConfig = targetScope.getInstance(ResultListSearchBarConfig.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ConsentListener consentListener = targetScope.getInstance(ConsentListener.class);
    UpdateSearchParamsWithSearchCriteriaUseCase updateSearchParamsWithSearchCriteriaUseCase = targetScope.getInstance(UpdateSearchParamsWithSearchCriteriaUseCase.class);
    // The arguments follow the constructor's parameter order: search bar config, feature flags,
    // consent listener, then the search-params update use case.
    return new SearchToolbarViewModel(resultListSearchBarConfig, featureFlags, consentListener, updateSearchParamsWithSearchCriteriaUseCase);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Creates FiltersButtonViewModel instances for Toothpick by resolving ten dependencies from the
 * requesting scope. They are the recent-search filter use cases, the search-params use case, a
 * filter-section helper, feature flags, config, the available-sections use case, a consent
 * listener, the quick-filter validator and the quick-filters config provider. The lookups run in
 * constructor order and feed one constructor call. Every annotation flag is false, so the view
 * model is not cached and each injection gets a new one.
 */
package com.stepstone.feature.resultlist.presentation;

import app.contract.FeatureFlags;

import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;

import events.ConsentListener;

import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersButtonViewModel__Factory implements Factory<FiltersButtonViewModel> {
  @Override
  public FiltersButtonViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetRecentSearchFiltersUseCase getRecentSearchFiltersUseCase = targetScope.getInstance(GetRecentSearchFiltersUseCase.class);
    UpdateRecentSearchFiltersUseCase updateRecentSearchFiltersUseCase = targetScope.getInstance(UpdateRecentSearchFiltersUseCase.class);
    // SearchParamsUseCase is requested from the same scope that JobSearchResultViewModel__Factory
    // uses. Its own factory is unscoped, so the two view models share one only if the scope binds
    // a single instance.
    SearchParamsUseCase searchParamsUseCase = targetScope.getInstance(SearchParamsUseCase.class);
    SCFilterSectionUtil sCFilterSectionUtil = targetScope.getInstance(SCFilterSectionUtil.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    // Looking up GetAvailableFilterSectionsUseCase can in turn resolve its five dependencies from
    // this same scope.
    GetAvailableFilterSectionsUseCase getAvailableFilterSectionsUseCase = targetScope.getInstance(GetAvailableFilterSectionsUseCase.class);
    ConsentListener consentListener = targetScope.getInstance(ConsentListener.class);
    ProvideValidatedQuickFiltersUseCase provideValidatedQuickFiltersUseCase = targetScope.getInstance(ProvideValidatedQuickFiltersUseCase.class);
    // Resolving QuickFiltersConfigProvider needs FeatureFlags and a DeviceConfigurationRepository
    // to be visible from this scope as well.
    QuickFiltersConfigProvider quickFiltersConfigProvider = targetScope.getInstance(QuickFiltersConfigProvider.class);
    return new FiltersButtonViewModel(getRecentSearchFiltersUseCase, updateRecentSearchFiltersUseCase, searchParamsUseCase, sCFilterSectionUtil, featureFlags, configRepository, getAvailableFilterSectionsUseCase, consentListener, provideValidatedQuickFiltersUseCase, quickFiltersConfigProvider);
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

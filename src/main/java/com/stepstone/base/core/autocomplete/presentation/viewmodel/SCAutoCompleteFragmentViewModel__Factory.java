/*
 * Assembles an SCAutoCompleteFragmentViewModel for Toothpick from eleven collaborators. These are
 * five use cases, a model mapper, two listener interfaces, an empty-search-result strategy
 * factory, the config repository and the feature flags. Each one is fetched from the scope handed
 * to createInstance, which getTargetScope leaves unchanged, and all are then passed positionally
 * to the constructor. No flag method returns true, so the factory holds no instance and adds no
 * scoping of its own. Any new constructor dependency needs a matching lookup here and a matching
 * argument in the same position.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase;
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory;

import app.contract.FeatureFlags;

import app.data.repository.ConfigRepository;

import suggest.AutoCompleteListener;
import suggest.AutoCompleteTypeListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteFragmentViewModel__Factory implements Factory<SCAutoCompleteFragmentViewModel> {

  @Override
  @SuppressWarnings("unchecked")
  public SCAutoCompleteFragmentViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so every lookup below runs in the scope the caller
    // supplied.
    scope = getTargetScope(scope);
    SCListenForAutoCompleteDataUseCase sCListenForAutoCompleteDataUseCase = (SCListenForAutoCompleteDataUseCase) scope.getInstance(SCListenForAutoCompleteDataUseCase.class);
    SCGetUniqueRecentSearchUseCase sCGetUniqueRecentSearchUseCase = (SCGetUniqueRecentSearchUseCase) scope.getInstance(SCGetUniqueRecentSearchUseCase.class);
    GetPredefinedSuggestionsListUseCase getPredefinedSuggestionsListUseCase = (GetPredefinedSuggestionsListUseCase) scope.getInstance(GetPredefinedSuggestionsListUseCase.class);
    SCFetchPopularCitiesUseCase sCFetchPopularCitiesUseCase = (SCFetchPopularCitiesUseCase) scope.getInstance(SCFetchPopularCitiesUseCase.class);
    SCGetCityNameFromLastKnownLocationUseCase sCGetCityNameFromLastKnownLocationUseCase = (SCGetCityNameFromLastKnownLocationUseCase) scope.getInstance(SCGetCityNameFromLastKnownLocationUseCase.class);
    SCAutoCompleteModelMapper sCAutoCompleteModelMapper = (SCAutoCompleteModelMapper) scope.getInstance(SCAutoCompleteModelMapper.class);
    // Two separate listener bindings are resolved here, one per interface. They are passed in this
    // order: the type listener first, then the general listener.
    AutoCompleteTypeListener autoCompleteTypeListener = (AutoCompleteTypeListener) scope.getInstance(AutoCompleteTypeListener.class);
    AutoCompleteListener autoCompleteListener = (AutoCompleteListener) scope.getInstance(AutoCompleteListener.class);
    SCEmptySearchResultStrategyFactory sCEmptySearchResultStrategyFactory = (SCEmptySearchResultStrategyFactory) scope.getInstance(SCEmptySearchResultStrategyFactory.class);
    ConfigRepository configRepository = (ConfigRepository) scope.getInstance(ConfigRepository.class);
    FeatureFlags featureFlags = (FeatureFlags) scope.getInstance(FeatureFlags.class);
    // The eleven arguments are positional. Adding, removing or reordering a constructor parameter
    // requires the same change here.
    return new SCAutoCompleteFragmentViewModel(sCListenForAutoCompleteDataUseCase, sCGetUniqueRecentSearchUseCase, getPredefinedSuggestionsListUseCase, sCFetchPopularCitiesUseCase, sCGetCityNameFromLastKnownLocationUseCase, sCAutoCompleteModelMapper, autoCompleteTypeListener, autoCompleteListener, sCEmptySearchResultStrategyFactory, configRepository, featureFlags);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means no parent scope is sought, which matches
    // hasScopeAnnotation returning false.
    return scope;
  }
}

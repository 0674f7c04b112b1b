/*
 * Toothpick member injector for SCLoadRecentSearchesState. It resolves the preferences storage,
 * criteria mapper, search-bar configuration and search-params repository from the scope by class
 * and assigns each to its field.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.data.repository.PreferencesStorage;
import app.data.repository.SearchParamsRepository;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadRecentSearchesState__MemberInjector implements MemberInjector<SCLoadRecentSearchesState> {

  @Override
  public void inject(SCLoadRecentSearchesState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
    target.resultListSearchBarConfig = scope.getInstance(ResultListSearchBarConfig.class);
    target.searchParamsRepository = scope.getInstance(SearchParamsRepository.class);

  }
}

/*
 * Toothpick member injector for SaveSearchInDatabaseState, assigning five dependencies from the
 * scope by class. Field names differ from their types: searchResultScreenIntentFactory receives
 * the SearchNavigator and homeIntentFactory the HomeNavigator.
 */
package com.stepstone.base.screen.search.fragment.state;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;

import app.data.repository.RecentSearchRepository;
import app.intents.HomeNavigator;
import app.intents.SearchNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SaveSearchInDatabaseState__MemberInjector implements MemberInjector<SaveSearchInDatabaseState> {

  @Override
  public void inject(SaveSearchInDatabaseState target, Scope scope) {
    target.searchResultScreenIntentFactory = scope.getInstance(SearchNavigator.class);
    target.homeIntentFactory = scope.getInstance(HomeNavigator.class);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
    target.setSearchSourceUseCase = scope.getInstance(SetSearchSourceUseCase.class);
    target.searchRepository = scope.getInstance(RecentSearchRepository.class);

  }
}

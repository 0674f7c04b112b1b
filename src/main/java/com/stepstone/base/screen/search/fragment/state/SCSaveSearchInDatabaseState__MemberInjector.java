/*
 * Sets the three injected fields of SCSaveSearchInDatabaseState from a Toothpick scope, resolving
 * each one by its type. Until this runs, those fields are null, because the constructor sets only
 * the search, keywords and finish flag.
 */
package com.stepstone.base.screen.search.fragment.state;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.intents.SearchNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveSearchInDatabaseState__MemberInjector implements MemberInjector<SCSaveSearchInDatabaseState> {

  @Override public void inject(SCSaveSearchInDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.searchResultScreenIntentFactory = scope.getInstance(SearchNavigator.class);
    target.dateProvider = scope.getInstance(SCDateProvider.class);

  }
}

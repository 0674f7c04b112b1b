/*
 * Sets the two injected fields of SCFetchFavouritesFromDatabaseState from a Toothpick Scope,
 * resolving each by its class. The fields are written directly, so the target fields must stay at
 * least package-visible.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;

public final class SCFetchFavouritesFromDatabaseState__MemberInjector implements MemberInjector<SCFetchFavouritesFromDatabaseState> {
  @Override public void inject(SCFetchFavouritesFromDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
  }
}

/*
 * Fills the two injected fields of SCMarkDeletionFailedInDatabaseState, the preferences storage
 * and the database task factory, from the given scope. The two lookups are independent of each
 * other.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCMarkDeletionFailedInDatabaseState__MemberInjector implements MemberInjector<SCMarkDeletionFailedInDatabaseState> {
  @Override
  public void inject(SCMarkDeletionFailedInDatabaseState target, Scope scope) {
    // Direct assignment works because the target's fields are package-private in this package.
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
  }
}

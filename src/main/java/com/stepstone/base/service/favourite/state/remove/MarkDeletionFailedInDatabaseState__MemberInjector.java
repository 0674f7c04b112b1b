/*
 * Assigns the three injected fields of MarkDeletionFailedInDatabaseState by looking up each type
 * in the given scope. Each lookup is independent, so the order of the assignments does not matter.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.message.SCToastUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MarkDeletionFailedInDatabaseState__MemberInjector implements MemberInjector<MarkDeletionFailedInDatabaseState> {
  @Override
  public void inject(MarkDeletionFailedInDatabaseState target, Scope scope) {
    // Direct field writes work because the fields are package-private and this class shares their
    // package.
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}

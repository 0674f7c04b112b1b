/*
 * Fills the four injected fields of SCMarkDeletionInProgressInDatabaseState from the given scope:
 * preferences, database task factory, change-event util and Android objects factory. Each is an
 * independent getInstance call.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCMarkDeletionInProgressInDatabaseState__MemberInjector implements MemberInjector<SCMarkDeletionInProgressInDatabaseState> {
  @Override
  public void inject(SCMarkDeletionInProgressInDatabaseState target, Scope scope) {
    // The fields are package-private, so this class in the same package can set them directly.
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}

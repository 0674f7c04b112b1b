/*
 * Assigns five injected fields of SCCreateFavouriteForLoggedInUserInDatabaseState, one scope
 * lookup per field type, in the order shown.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateFavouriteForLoggedInUserInDatabaseState__MemberInjector
    implements MemberInjector<SCCreateFavouriteForLoggedInUserInDatabaseState> {
  @Override
  public void inject(SCCreateFavouriteForLoggedInUserInDatabaseState target, Scope scope) {
    // Each value comes from the given scope's binding for that class, so a test scope bound to
    // substitutes would hand those substitutes to the state.
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteFactory = scope.getInstance(SCFavouriteFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}

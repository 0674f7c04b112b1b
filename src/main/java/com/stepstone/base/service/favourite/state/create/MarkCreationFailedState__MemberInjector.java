/*
 * Fills the preferences storage, database task factory, change-event util and Android objects
 * factory fields of MarkCreationFailedState, looking up each one in the given scope by its class.
 * The state's onEnter reads the country and creates the save task from the first two, and
 * onSuccess uses the others to build and broadcast the change intent.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MarkCreationFailedState__MemberInjector
    implements MemberInjector<MarkCreationFailedState> {
  @Override
  public void inject(MarkCreationFailedState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}

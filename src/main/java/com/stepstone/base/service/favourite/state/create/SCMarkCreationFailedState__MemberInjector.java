/*
 * Sets the preferences storage, database task factory, change-event util and Android objects
 * factory fields of SCMarkCreationFailedState, each fetched from the given scope by its class.
 * onEnter needs the first two to start the save, and onSuccess needs the last two to broadcast.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationFailedState__MemberInjector
    implements MemberInjector<SCMarkCreationFailedState> {
  @Override
  public void inject(SCMarkCreationFailedState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}

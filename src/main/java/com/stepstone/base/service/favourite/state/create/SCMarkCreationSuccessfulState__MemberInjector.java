/*
 * Fills the preferences storage, database task factory, change-event util, Android objects factory
 * and toast util fields of SCMarkCreationSuccessfulState, fetching each from the given scope by
 * its class. The toast util is used only on the state's error path.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.message.SCToastUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__MemberInjector
    implements MemberInjector<SCMarkCreationSuccessfulState> {
  @Override
  public void inject(SCMarkCreationSuccessfulState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}

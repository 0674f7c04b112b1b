/*
 * Fills the five injected fields of SCRemoveFavouriteInDatabaseState from the given scope:
 * preferences, database task factory, change-event util, Android objects factory and toast util.
 * The lookups are independent, so their order carries no meaning.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.message.SCToastUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCRemoveFavouriteInDatabaseState__MemberInjector implements MemberInjector<SCRemoveFavouriteInDatabaseState> {
  @Override
  public void inject(SCRemoveFavouriteInDatabaseState target, Scope scope) {
    // Direct assignment depends on the target's fields being package-private in this same package.
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}

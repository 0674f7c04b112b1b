/*
 * Assigns the injected fields of ConsolidatedCreateFavouriteInDatabaseState by asking the given
 * scope for one instance per field type, in a fixed order.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.message.SCToastUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsolidatedCreateFavouriteInDatabaseState__MemberInjector
    implements MemberInjector<ConsolidatedCreateFavouriteInDatabaseState> {
  @Override
  public void inject(ConsolidatedCreateFavouriteInDatabaseState target, Scope scope) {
    // There are six lookups in all. Each field gets whatever the scope currently binds for its
    // declared type, so two targets injected from the same scope may share an instance or get
    // separate ones, depending on how each type is bound.
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteFactory = scope.getInstance(SCFavouriteFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}

/*
 * Assigns the seven injected fields of SCCreateLocalFavouriteInDatabaseState from the given scope,
 * one lookup per field type. The order here differs from the field order in the state, which has
 * no effect because each assignment is independent.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.domain.interactor.SCPersistListingUseCase;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateLocalFavouriteInDatabaseState__MemberInjector
    implements MemberInjector<SCCreateLocalFavouriteInDatabaseState> {
  @Override
  public void inject(SCCreateLocalFavouriteInDatabaseState target, Scope scope) {
    // All seven must be present before onEnter and onSuccess run, since both dereference these
    // fields without null checks.
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteFactory = scope.getInstance(SCFavouriteFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.persistListingUseCase = scope.getInstance(SCPersistListingUseCase.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.listingMapper = scope.getInstance(ListingMapper.class);
  }
}

/*
 * Sets the five injected fields of SCMergeFavouritesState from a Toothpick Scope: the preferences
 * repository, the change-event helper, the Android objects factory, the favourite factory and the
 * database task factory. Each one is looked up by its class and assigned directly, so the fields
 * in SCMergeFavouritesState must stay package-visible for this to compile.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;

public final class SCMergeFavouritesState__MemberInjector implements MemberInjector<SCMergeFavouritesState> {
  @Override public void inject(SCMergeFavouritesState target, Scope scope) {
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.favouriteFactory = scope.getInstance(SCFavouriteFactory.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}

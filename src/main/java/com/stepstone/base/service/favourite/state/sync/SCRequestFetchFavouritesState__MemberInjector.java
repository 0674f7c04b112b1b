/*
 * Sets the five injected fields of SCRequestFetchFavouritesState from a Toothpick Scope: the
 * request manager, the request factory, the preferences repository, the RxTransformers instance
 * and the listing factory. Each is resolved by its class and assigned directly, so the fields in
 * SCRequestFetchFavouritesState cannot be private.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import app.rx.RxTransformers;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;

public final class SCRequestFetchFavouritesState__MemberInjector implements MemberInjector<SCRequestFetchFavouritesState> {
  @Override public void inject(SCRequestFetchFavouritesState target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(RxTransformers.class);
    target.listingFactory = scope.getInstance(com.stepstone.base.db.model.factory.SCListingFactory.class);
  }
}

/*
 * Resolves the network request manager, the request factory and the RxTransformers instance for
 * SCRequestCreateFavouritesState from a Toothpick Scope, and writes each one straight into the
 * matching field.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import app.rx.RxTransformers;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateFavouritesState__MemberInjector implements MemberInjector<SCRequestCreateFavouritesState> {
  @Override public void inject(SCRequestCreateFavouritesState target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(RxTransformers.class);
  }
}

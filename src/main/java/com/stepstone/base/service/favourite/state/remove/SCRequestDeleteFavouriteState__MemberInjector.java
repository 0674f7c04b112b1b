/*
 * Toothpick member injector that sets each of the four @Inject fields of
 * SCRequestDeleteFavouriteState to the instance the given scope resolves for that field's type. It
 * can assign them directly because the fields are package-private and this class shares their
 * package.
 */
package com.stepstone.base.service.favourite.state.remove;

import app.contract.FeatureFlags;
import app.rx.RxTransformers;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for com.stepstone.base.service.favourite.state.remove.SCRequestDeleteFavouriteState.
 */
@SuppressWarnings("unchecked")
public final class SCRequestDeleteFavouriteState__MemberInjector implements MemberInjector<SCRequestDeleteFavouriteState> {
  @Override public void inject(SCRequestDeleteFavouriteState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(RxTransformers.class);
    target.featureResolver = scope.getInstance(FeatureFlags.class);
  }
}

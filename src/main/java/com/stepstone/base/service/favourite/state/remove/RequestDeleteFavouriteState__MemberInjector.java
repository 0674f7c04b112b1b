/*
 * Sets the five injected fields of RequestDeleteFavouriteState from the given scope: request
 * manager, request factory, RxTransformers, toast util and FeatureFlags. Each field comes from its
 * own lookup, so their order is free.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.message.SCToastUtil;

import app.contract.FeatureFlags;
import app.rx.RxTransformers;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RequestDeleteFavouriteState__MemberInjector implements MemberInjector<RequestDeleteFavouriteState> {
  @Override
  public void inject(RequestDeleteFavouriteState target, Scope scope) {
    // The fields are package-private, which lets this same-package class assign them directly.
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(RxTransformers.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
    target.featureResolver = scope.getInstance(FeatureFlags.class);
  }
}

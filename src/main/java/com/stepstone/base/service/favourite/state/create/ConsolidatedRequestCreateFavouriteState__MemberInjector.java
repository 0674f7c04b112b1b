/*
 * Sets the request manager, request factory and toast util fields of
 * ConsolidatedRequestCreateFavouriteState from the given scope, looking each one up by its class.
 * The state's onEnter builds and sends its request with the first two.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.message.SCToastUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsolidatedRequestCreateFavouriteState__MemberInjector
    implements MemberInjector<ConsolidatedRequestCreateFavouriteState> {
  @Override
  public void inject(ConsolidatedRequestCreateFavouriteState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}

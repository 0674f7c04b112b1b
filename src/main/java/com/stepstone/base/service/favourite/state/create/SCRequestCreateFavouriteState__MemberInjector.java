/*
 * Sets SCRequestCreateFavouriteState's requestManager and requestFactory fields from the scope.
 * Both are looked up anew on each inject call, so the state gets whatever instances that scope
 * provides.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateFavouriteState__MemberInjector implements MemberInjector<SCRequestCreateFavouriteState> {
  @Override
  public void inject(SCRequestCreateFavouriteState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}

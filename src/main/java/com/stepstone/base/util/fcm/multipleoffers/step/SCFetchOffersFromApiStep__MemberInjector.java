/*
 * Sets the network request manager and the request factory on an SCFetchOffersFromApiStep that
 * already exists. Both come from the scope the caller passes, which may be a child scope.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchOffersFromApiStep__MemberInjector implements MemberInjector<SCFetchOffersFromApiStep> {
  @Override
  public void inject(SCFetchOffersFromApiStep target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}

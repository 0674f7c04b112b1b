/*
 * Sets the two injected fields of SCRequestDeleteAlertState, the network request manager and the
 * request factory, by looking each type up in the given scope.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteAlertState__MemberInjector implements MemberInjector<SCRequestDeleteAlertState> {
  @Override 
  public void inject(SCRequestDeleteAlertState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}

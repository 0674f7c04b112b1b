/*
 * Supplies SCRequestDeleteAlertState with the network request manager and request factory from the
 * scope; both are set as plain fields, so the state depends on inject running first.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteAlertState__MemberInjector implements MemberInjector<SCRequestDeleteAlertState> {
  @Override
  public void inject(SCRequestDeleteAlertState target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}

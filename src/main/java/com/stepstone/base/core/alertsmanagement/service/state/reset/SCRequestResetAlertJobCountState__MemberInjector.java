/*
 * Gives SCRequestResetAlertJobCountState its network request manager and request factory from the
 * scope, the same pair that the delete and pause request states receive.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestResetAlertJobCountState__MemberInjector implements MemberInjector<SCRequestResetAlertJobCountState> {
  @Override
  public void inject(SCRequestResetAlertJobCountState target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}

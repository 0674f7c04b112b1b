/*
 * Gives SCRequestPauseAlertsState its network request manager and request factory from the scope,
 * assigned straight to its fields, which stay unset until inject runs.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestPauseAlertsState__MemberInjector implements MemberInjector<SCRequestPauseAlertsState> {
  @Override
  public void inject(SCRequestPauseAlertsState target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}

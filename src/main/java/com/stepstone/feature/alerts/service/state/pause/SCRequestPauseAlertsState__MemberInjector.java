/*
 * Sets both injected fields of SCRequestPauseAlertsState by looking up each type in the given
 * scope. The fields are written directly, so they must stay non-private and in this package.
 */
package com.stepstone.feature.alerts.service.state.pause;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestPauseAlertsState__MemberInjector implements MemberInjector<SCRequestPauseAlertsState> {
  @Override public void inject(SCRequestPauseAlertsState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}

/*
 * Sets both injected fields of SCRequestResetAlertJobCountState, the request manager and the
 * request factory, by type lookup in the given scope. The fields are written directly, so they
 * must stay non-private and in this package.
 */
package com.stepstone.feature.alerts.service.state.reset;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestResetAlertJobCountState__MemberInjector implements MemberInjector<SCRequestResetAlertJobCountState> {
  @Override public void inject(SCRequestResetAlertJobCountState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}

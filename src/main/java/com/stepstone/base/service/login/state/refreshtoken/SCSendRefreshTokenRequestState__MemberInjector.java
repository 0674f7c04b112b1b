/*
 * Sets SCSendRefreshTokenRequestState's networkRequestManager field to the scope's
 * SCNetworkRequestManager; no other field is injected here.
 */
package com.stepstone.base.service.login.state.refreshtoken;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSendRefreshTokenRequestState__MemberInjector implements MemberInjector<SCSendRefreshTokenRequestState> {
  @Override
  public void inject(SCSendRefreshTokenRequestState target, Scope scope) {
    target.networkRequestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
  }
}

/*
 * Sets SCPrepareRefreshOAuthTokensRequestState's requestFactory field to the scope's
 * SCRequestFactory; no other field is injected here.
 */
package com.stepstone.base.service.login.state.refreshtoken;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPrepareRefreshOAuthTokensRequestState__MemberInjector implements MemberInjector<SCPrepareRefreshOAuthTokensRequestState> {
  @Override
  public void inject(SCPrepareRefreshOAuthTokensRequestState target, Scope scope) {
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}

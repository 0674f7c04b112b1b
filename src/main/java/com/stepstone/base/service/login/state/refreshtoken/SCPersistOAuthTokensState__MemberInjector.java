/*
 * Sets SCPersistOAuthTokensState's sessionUtil field to the scope's SCSessionUtil; no other field
 * is injected.
 */
package com.stepstone.base.service.login.state.refreshtoken;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPersistOAuthTokensState__MemberInjector implements MemberInjector<SCPersistOAuthTokensState> {
  @Override
  public void inject(SCPersistOAuthTokensState target, Scope scope) {
    target.sessionUtil = scope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
  }
}

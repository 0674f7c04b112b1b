/*
 * Sets SCRefreshTokenTask's refreshTokenStateFactory field to the scope's shared
 * SCRefreshTokenStateFactory; no other field is injected here.
 */
package com.stepstone.base.service.login.task;

import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRefreshTokenTask__MemberInjector implements MemberInjector<SCRefreshTokenTask> {
  @Override
  public void inject(SCRefreshTokenTask target, Scope scope) {
    target.refreshTokenStateFactory = scope.getInstance(SCRefreshTokenStateFactory.class);
  }
}

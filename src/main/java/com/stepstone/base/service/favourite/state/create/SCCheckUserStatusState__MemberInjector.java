/*
 * Sets the create flow's SCCheckUserStatusState sessionUtil field to the scope's SCSessionUtil; no
 * other field is injected.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckUserStatusState__MemberInjector implements MemberInjector<SCCheckUserStatusState> {
  @Override
  public void inject(SCCheckUserStatusState target, Scope scope) {
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
  }
}

/*
 * Assigns the where component's search behavior helper and view utility from the given scope.
 * setup later calls register on searchBehaviorHelper, so that field must be set first.
 */
package com.stepstone.base.screen.search.component;

import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;
import com.stepstone.base.util.SCViewUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchWhereComponent__MemberInjector implements MemberInjector<SCSearchWhereComponent> {
  @Override
  public void inject(SCSearchWhereComponent target, Scope scope) {
    target.searchBehaviorHelper = scope.getInstance(SCSearchBehaviorHelper.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
  }
}

/*
 * Toothpick member injector that sets an SCStarState's starViewUtil field from the SCStarViewUtil
 * bound in the given scope.
 */
package com.stepstone.base.common.component.star.state;

import com.stepstone.base.util.view.SCStarViewUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCStarState__MemberInjector implements MemberInjector<SCStarState> {
  @Override
  public void inject(SCStarState target, Scope scope) {
    target.starViewUtil = scope.getInstance(SCStarViewUtil.class);
  }
}

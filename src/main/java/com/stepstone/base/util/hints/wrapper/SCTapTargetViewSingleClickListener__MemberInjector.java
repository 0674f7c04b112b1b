/*
 * Sets the date provider and time util fields of an SCTapTargetViewSingleClickListener that
 * already exists. Both are looked up in the scope the caller passes.
 */
package com.stepstone.base.util.hints.wrapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTapTargetViewSingleClickListener__MemberInjector implements MemberInjector<SCTapTargetViewSingleClickListener> {
  @Override
  public void inject(SCTapTargetViewSingleClickListener target, Scope scope) {
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    target.timeUtil = scope.getInstance(com.stepstone.base.util.SCTimeUtil.class);
  }
}

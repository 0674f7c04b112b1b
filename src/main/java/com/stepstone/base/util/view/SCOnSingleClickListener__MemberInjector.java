/*
 * Fills two package-visible fields of an existing SCOnSingleClickListener from the given scope; it
 * creates nothing, so both fields stay null until this runs.
 */
package com.stepstone.base.util.view;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnSingleClickListener__MemberInjector implements MemberInjector<SCOnSingleClickListener> {
  @Override
  public void inject(SCOnSingleClickListener target, Scope scope) {
    target.timeUtil = scope.getInstance(SCTimeUtil.class);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}

/*
 * Sets the injected layoutConfigurationUtil field of SCEmptyListViewComponent from the given
 * scope, so the component must already exist.
 */
package com.stepstone.base.common.component;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmptyListViewComponent__MemberInjector implements MemberInjector<SCEmptyListViewComponent> {
  @Override
  public void inject(SCEmptyListViewComponent target, Scope scope) {
    target.layoutConfigurationUtil = scope.getInstance(com.stepstone.base.util.SCLayoutConfigurationUtil.class);
  }
}

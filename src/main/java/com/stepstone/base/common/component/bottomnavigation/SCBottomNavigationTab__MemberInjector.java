/*
 * Gives a bottom navigation tab its items provider, looked up by type in the scope the tab is
 * injected from.
 */
package com.stepstone.base.common.component.bottomnavigation;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCBottomNavigationTab__MemberInjector implements MemberInjector<SCBottomNavigationTab> {
  @Override public void inject(SCBottomNavigationTab target, Scope scope) {
    target.bottomNavigationItemsProvider = scope.getInstance(SCBottomNavigationItemsProvider.class);
  }
}

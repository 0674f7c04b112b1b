/*
 * Sets the two injected fields of the deep link resolver activity, the change country dialog
 * factory and the toast helper. Both come from the scope passed to inject, and the base activity's
 * injector is delegated to first.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.util.message.SCToastUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the deep link resolver activity's injected fields in the given scope, after the base
 * activity's.
 */
public final class SCBottomNavigationDeepLinkResolverActivity__MemberInjector implements MemberInjector<SCBottomNavigationDeepLinkResolverActivity> {
  /**
   * One base-class injector per instance of this injector, reused on every inject call.
   */
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCBottomNavigationDeepLinkResolverActivity target, Scope scope) {
    // Runs first so the fields declared by the base activity are set before this class's own
    // fields.
    superMemberInjector.inject(target, scope);
    target.showChangeCountryDialogFactory = scope.getInstance(SCShowChangeCountryDialogFactory.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}

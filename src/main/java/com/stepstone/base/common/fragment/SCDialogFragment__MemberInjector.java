/*
 * Sets the dialog fragment's tracker manager from the scope before the fragment uses it.
 */
package com.stepstone.base.common.fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDialogFragment__MemberInjector implements MemberInjector<SCDialogFragment> {
  @Override
  public void inject(SCDialogFragment target, Scope scope) {
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
  }
}

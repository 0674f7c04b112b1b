package com.stepstone.base.common.fragment;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets SCFragment's injected fields from the scope; subclass injectors run this first.
 */
public final class SCFragment__MemberInjector implements MemberInjector<SCFragment> {
  @Override public void inject(SCFragment target, Scope scope) {
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
    target.fragmentUtil = scope.getInstance(SCFragmentUtil.class);
  }
}

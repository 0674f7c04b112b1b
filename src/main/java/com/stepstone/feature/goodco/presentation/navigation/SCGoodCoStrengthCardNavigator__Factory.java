/*
 * Creates SCGoodCoStrengthCardNavigator with the same three activity-level dependencies as the
 * extended persona navigator: SCActivity, SCFragmentUtil and SCIntentUtil. They are resolved from
 * the nearest ActivityScope. The scope and singleton flags are true, so a single instance is kept
 * with that activity scope.
 */
package com.stepstone.feature.goodco.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoStrengthCardNavigator__Factory implements Factory<SCGoodCoStrengthCardNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCGoodCoStrengthCardNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil sCFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    SCIntentUtil sCIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCGoodCoStrengthCardNavigator sCGoodCoStrengthCardNavigator = new SCGoodCoStrengthCardNavigator(sCActivity, sCFragmentUtil, sCIntentUtil);
    return sCGoodCoStrengthCardNavigator;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Builds an SCSalaryPlannerNavigator for Toothpick from an SCActivity and an SCIntentUtil, both
 * looked up in the scope given to createInstance. All annotation flags are false, so the navigator
 * is unscoped.
 */
package com.stepstone.feature.salaryplanner.presentation.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerNavigator__Factory implements Factory<SCSalaryPlannerNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because getTargetScope returns the requesting scope unchanged, the navigator is built on
    // whichever SCActivity that scope resolves.
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.SCIntentUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    SCSalaryPlannerNavigator target = new SCSalaryPlannerNavigator(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Supplies Toothpick with an AlertsSettingsNavigator built around the SCActivity found in the
 * nearest FragmentScope parent. Scope and singleton flags are both set, so one navigator is kept
 * per such fragment scope and reused.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertsSettingsNavigator__Factory implements Factory<AlertsSettingsNavigator> {
  @Override public AlertsSettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    return new AlertsSettingsNavigator(scActivity);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * Together with the FragmentScope target, true here means one cached instance per fragment
   * scope, unlike AlertNavigator, which is rebuilt on every lookup.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

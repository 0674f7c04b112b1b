/*
 * Builds an AlertNavigator from an SCActivity, an SCFragmentUtil and a JobAgentNavigator, all
 * taken from the nearest enclosing FragmentScope scope rather than from the scope that asked. The
 * scope flag is set but the singleton flag is not, so Toothpick does not cache the result and each
 * lookup builds a fresh navigator.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import app.intents.JobAgentNavigator;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertNavigator__Factory implements Factory<AlertNavigator> {
  @Override public AlertNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil scFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    JobAgentNavigator jobAgentNavigator = targetScope.getInstance(JobAgentNavigator.class);
    return new AlertNavigator(scActivity, scFragmentUtil, jobAgentNavigator);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Walks up from the requesting scope to the closest scope annotated FragmentScope, so
   * createInstance depends on such a parent existing in the chain.
   */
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

/*
 * Builds SCOneClickApplyConfirmationNavigator for Toothpick from an SCActivity and a
 * HomeNavigator. Both come from the nearest scope marked FragmentScope, not from the scope that
 * made the request. The true scope and singleton flags make Toothpick keep one navigator per
 * fragment scope, so every lookup under that scope shares it.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.navigator;

import app.di3.FragmentScope;
import app.intents.HomeNavigator;

import com.stepstone.base.common.activity.SCActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyConfirmationNavigator__Factory implements Factory<SCOneClickApplyConfirmationNavigator> {
  @Override
  public SCOneClickApplyConfirmationNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    HomeNavigator homeNavigator = targetScope.getInstance(HomeNavigator.class);
    return new SCOneClickApplyConfirmationNavigator(
        sCActivity,
        homeNavigator
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Starts at the given scope and finds the one bound to FragmentScope; if no such scope exists
    // in the chain, the lookup cannot resolve.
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

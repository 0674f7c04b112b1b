/*
 * Builds an AutoCompleteNavigator for Toothpick by taking the SCActivity bound in the enclosing
 * FragmentScope and passing it to the constructor. createInstance first replaces the incoming
 * scope with that fragment-level scope, so the activity lookup runs there rather than in whichever
 * child scope made the request.
 */
package com.stepstone.base.core.autocomplete.presentation.view.navigator;

import app.di3.FragmentScope;

import com.stepstone.base.common.activity.SCActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoCompleteNavigator__Factory implements Factory<AutoCompleteNavigator> {

  @Override
  @SuppressWarnings("unchecked")
  public AutoCompleteNavigator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCActivity sCActivity = (SCActivity) scope.getInstance(SCActivity.class);
    return new AutoCompleteNavigator(sCActivity);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    // True here, together with getTargetScope below, ties this binding to the FragmentScope
    // instead of the requesting scope.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
  }
}

/*
 * Builds an ApplyFormsNavigator around the SCActivity bound in the requesting scope. Every
 * annotation flag is false, so no instance is kept between injections.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ApplyFormsNavigator; it is unscoped, so each injection gets a new navigator
 * for the activity of the calling scope.
 */
@SuppressWarnings("ALL")
public final class ApplyFormsNavigator__Factory implements Factory<ApplyFormsNavigator> {
  @Override
  public ApplyFormsNavigator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The activity is looked up in the calling scope or its parents, so a navigator injected under
    // an activity's scope gets that activity.
    com.stepstone.base.common.activity.SCActivity activity = scope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    return new ApplyFormsNavigator(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Builds a JobsLoginWallNavigator from an Activity and a LoginNavigator. Both are resolved in the
 * scope bound to app.di3.FragmentScope rather than in the caller's scope.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class JobsLoginWallNavigator__Factory implements Factory<JobsLoginWallNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public JobsLoginWallNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Activity param1 = targetScope.getInstance(android.app.Activity.class);
    app.intents.LoginNavigator param2 = targetScope.getInstance(app.intents.LoginNavigator.class);
    JobsLoginWallNavigator target = new JobsLoginWallNavigator(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With the FragmentScope scope as the target, the Activity bound there is the one handed to
    // the navigator. A request from a scope chain without such a scope cannot be served.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Ties creation to that FragmentScope scope, while hasSingletonAnnotation below reports no
    // singleton.
    return true;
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

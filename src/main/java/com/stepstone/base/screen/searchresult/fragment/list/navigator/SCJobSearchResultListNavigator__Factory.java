/*
 * Toothpick factory that builds SCJobSearchResultListNavigator from an Activity, a
 * BottomSheetFragmentFactory, a FragmentRouter and three navigators for login, job agent and home.
 * Its target is the nearest parent scope annotated ActivityScope, and all six dependencies are
 * resolved there. The navigator therefore gets that activity's own instances. A scope annotation
 * is reported but a singleton one is not.
 */
package com.stepstone.base.screen.searchresult.fragment.list.navigator;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.stepstone.base.screen.searchresult.fragment.list.navigator.SCJobSearchResultListNavigator}. */
@SuppressWarnings("ALL")
public final class SCJobSearchResultListNavigator__Factory implements Factory<SCJobSearchResultListNavigator> {

  @SuppressWarnings("unchecked")
  @Override
  public SCJobSearchResultListNavigator createInstance(Scope scope) {
    // Resolving in the activity scope rather than the requesting scope means bindings made only in
    // a child scope are bypassed.
    Scope targetScope = getTargetScope(scope);
    android.app.Activity activity = (android.app.Activity) targetScope.getInstance(android.app.Activity.class);
    com.stepstone.base.presentation.factory.BottomSheetFragmentFactory bottomSheetFragmentFactory = (com.stepstone.base.presentation.factory.BottomSheetFragmentFactory) targetScope.getInstance(com.stepstone.base.presentation.factory.BottomSheetFragmentFactory.class);
    app.intents.LoginNavigator loginScreenIntentFactory = (app.intents.LoginNavigator) targetScope.getInstance(app.intents.LoginNavigator.class);
    com.stepstone.base.navigation.intent.FragmentRouter fragmentRouter = (com.stepstone.base.navigation.intent.FragmentRouter) targetScope.getInstance(com.stepstone.base.navigation.intent.FragmentRouter.class);
    app.intents.JobAgentNavigator alertEditIntentFactory = (app.intents.JobAgentNavigator) targetScope.getInstance(app.intents.JobAgentNavigator.class);
    app.intents.HomeNavigator homeIntentFactory = (app.intents.HomeNavigator) targetScope.getInstance(app.intents.HomeNavigator.class);
    return new SCJobSearchResultListNavigator(activity, bottomSheetFragmentFactory, loginScreenIntentFactory, fragmentRouter, alertEditIntentFactory, homeIntentFactory);
  }

  /**
   * Searches from the given scope up through its parents for one annotated ActivityScope.
   * Requesting this navigator outside such a scope makes the lookup fail.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(com.stepstone.base.util.scope.ActivityScope.class);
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
    return true;
  }
}

package com.stepstone.base.screen.searchresult.fragment.list.navigator;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.stepstone.base.screen.searchresult.fragment.list.navigator.SCJobSearchResultListNavigator}. */
@SuppressWarnings("ALL")
public final class SCJobSearchResultListNavigator__Factory implements Factory<SCJobSearchResultListNavigator> {

  @SuppressWarnings("unchecked")
  @Override
  public SCJobSearchResultListNavigator createInstance(Scope scope) {
    // All six dependencies come from the nearest enclosing ActivityScope, so the Activity injected
    // is the one that owns the screen. If no ancestor carries that annotation, lookup fails.
    Scope targetScope = getTargetScope(scope);
    android.app.Activity activity = (android.app.Activity) targetScope.getInstance(android.app.Activity.class);
    com.stepstone.base.presentation.factory.BottomSheetFragmentFactory bottomSheetFragmentFactory = (com.stepstone.base.presentation.factory.BottomSheetFragmentFactory) targetScope.getInstance(com.stepstone.base.presentation.factory.BottomSheetFragmentFactory.class);
    com.stepstone.base.navigation.factory.LoginScreenIntentFactory loginScreenIntentFactory = (com.stepstone.base.navigation.factory.LoginScreenIntentFactory) targetScope.getInstance(com.stepstone.base.navigation.factory.LoginScreenIntentFactory.class);
    com.stepstone.base.navigation.factory.FragmentRouter fragmentRouter = (com.stepstone.base.navigation.factory.FragmentRouter) targetScope.getInstance(com.stepstone.base.navigation.factory.FragmentRouter.class);
    com.stepstone.base.navigation.factory.AlertEditIntentFactory alertEditIntentFactory = (com.stepstone.base.navigation.factory.AlertEditIntentFactory) targetScope.getInstance(com.stepstone.base.navigation.factory.AlertEditIntentFactory.class);
    com.stepstone.base.navigation.factory.HomeIntentFactory homeIntentFactory = (com.stepstone.base.navigation.factory.HomeIntentFactory) targetScope.getInstance(com.stepstone.base.navigation.factory.HomeIntentFactory.class);
    return new SCJobSearchResultListNavigator(activity, bottomSheetFragmentFactory, loginScreenIntentFactory, fragmentRouter, alertEditIntentFactory, homeIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Scope annotated but not singleton: instances are tied to the activity scope, not to the root
    // scope. Each activity therefore gets its own navigator and never holds another activity's
    // reference.
    return scope.getParentScope(com.stepstone.base.util.di.ActivityScope.class);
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

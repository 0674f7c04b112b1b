/*
 * Builds the splash navigator for Toothpick: createInstance resolves the activity, three
 * navigators, the search-source use case and an intent helper from the target scope, and passes
 * them to the constructor in order. Because the scope and singleton flags are true, one navigator
 * is kept in the nearest FragmentScope ancestor and shared by every request below it.
 */
package com.stepstone.feature.splash.presentation.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSplashNavigator__Factory implements Factory<SCSplashNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSplashNavigator createInstance(Scope scope) {
    // Dependencies come from the FragmentScope ancestor chosen in getTargetScope, not from the
    // requesting scope, so bindings made only in a deeper child scope are not seen.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.intents.SmartBannerNavigator param2 = targetScope.getInstance(app.intents.SmartBannerNavigator.class);
    app.intents.HomeNavigator param3 = targetScope.getInstance(app.intents.HomeNavigator.class);
    app.intents.LoginNavigator param4 = targetScope.getInstance(app.intents.LoginNavigator.class);
    com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase param5 = targetScope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
    com.stepstone.base.util.SCIntentUtil param6 = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    SCSplashNavigator target = new SCSplashNavigator(param1, param2, param3, param4, param5, param6);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(app.di3.FragmentScope.class);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

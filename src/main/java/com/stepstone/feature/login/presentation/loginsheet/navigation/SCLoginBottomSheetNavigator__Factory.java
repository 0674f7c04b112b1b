/*
 * Builds SCLoginBottomSheetNavigator for Toothpick inside the nearest enclosing scope marked with
 * ActivityScope. createInstance climbs to that scope, takes its LoginNavigator and passes it to
 * the constructor. getTargetScope names the same scope, and the scope and singleton flags are
 * true, so one navigator is kept per activity scope and shared by every child scope below it.
 */
package com.stepstone.feature.login.presentation.loginsheet.navigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCLoginBottomSheetNavigator__Factory implements Factory<com.stepstone.feature.login.presentation.loginsheet.navigation.SCLoginBottomSheetNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginsheet.navigation.SCLoginBottomSheetNavigator createInstance(Scope scope) {
    // This looks up the same scope that getTargetScope returns, so the LoginNavigator comes from
    // the activity level even when the request starts in a deeper child scope.
    Scope parentScope = scope.getParentScope(com.stepstone.base.util.scope.ActivityScope.class);
    app.intents.LoginNavigator param0 = (app.intents.LoginNavigator) parentScope.getInstance(app.intents.LoginNavigator.class);
    return new com.stepstone.feature.login.presentation.loginsheet.navigation.SCLoginBottomSheetNavigator(param0);
  }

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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation, this makes the injector cache the first navigator it
    // builds in the activity scope.
    return true;
  }
}

/*
 * Builds AppUpdateManagerApiWrapper instances for the Toothpick injector by wrapping the
 * AppUpdateManager bound in the root scope. The flag methods mark the type as scoped and
 * singleton, and getTargetScope ties it to the root scope, so one wrapper can be shared across the
 * whole app.
 */
package com.stepstone.base.util.appUpdate;

import com.google.android.play.core.appupdate.AppUpdateManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdateManagerApiWrapper__Factory implements Factory<AppUpdateManagerApiWrapper> {
  @Override
  public AppUpdateManagerApiWrapper createInstance(Scope scope) {
    // Lookups go to the root scope, so an AppUpdateManager bound only in a child scope is never
    // seen here.
    Scope targetScope = getTargetScope(scope);
    AppUpdateManager appUpdateApi = targetScope.getInstance(AppUpdateManager.class);
    return new AppUpdateManagerApiWrapper(appUpdateApi);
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
    // Together with getTargetScope, this lets the injector keep the instance in the root scope.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}

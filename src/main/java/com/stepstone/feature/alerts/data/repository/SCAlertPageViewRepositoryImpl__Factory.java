/*
 * Builds a new SCAlertPageViewRepositoryImpl on each request by resolving a tracker manager and an
 * alert page-view factory from the requesting scope and passing both to the constructor. Every
 * flag below is false, so Toothpick caches nothing and each injection point receives its own
 * repository, while the two dependencies are shared only as far as their own bindings allow.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertPageViewRepositoryImpl__Factory implements Factory<SCAlertPageViewRepositoryImpl> {
  @Override
  public SCAlertPageViewRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are resolved before the constructor runs, in its parameter order, so it
    // receives complete objects.
    com.stepstone.base.util.analytics.SCTrackerManager sCTrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.alerts.util.analytics.command.pageview.SCAlertPageViewFactory sCAlertPageViewFactory = targetScope.getInstance(com.stepstone.feature.alerts.util.analytics.command.pageview.SCAlertPageViewFactory.class);
    return new SCAlertPageViewRepositoryImpl(sCTrackerManager, sCAlertPageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as it is, so bindings come from wherever the request is made.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

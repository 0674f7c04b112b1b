/*
 * Lets Toothpick build SCSalaryPlannerPageViewTrackingRepositoryImpl from an SCTrackerManager and
 * an SCPageViewFactory found in the requesting scope, passed in constructor order.
 */
package com.stepstone.feature.salaryplanner.data.common;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerPageViewTrackingRepositoryImpl__Factory implements Factory<SCSalaryPlannerPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope is asked again on every build; whether the tracker manager and page view factory
    // are shared objects is decided by their own bindings.
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory param2 = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    SCSalaryPlannerPageViewTrackingRepositoryImpl target = new SCSalaryPlannerPageViewTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The repository is unscoped, as its flags say, so Toothpick builds a new one for each request
    // from this scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

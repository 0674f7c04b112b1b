/*
 * Builds SCPageViewTrackingRepositoryImpl for Toothpick from the root scope's SCTrackerManager and
 * SCPageViewFactory. It is marked as a scoped singleton, so one instance is cached in the root
 * scope.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPageViewTrackingRepositoryImpl__Factory implements Factory<SCPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCTrackerManager is looked up in the root scope, the same scope
    // SCEventTrackingRepositoryImpl's factory uses, so both repositories receive the root scope's
    // binding of it.
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory param2 = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    SCPageViewTrackingRepositoryImpl target = new SCPageViewTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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

/*
 * Builds SCEventTrackingRepositoryImpl for Toothpick from the SCTrackerManager and SCEventFactory
 * in the root scope. The true scope and singleton flags make it one instance, cached in the root
 * scope and shared by every injection point.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEventTrackingRepositoryImpl__Factory implements Factory<SCEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.event.factory.SCEventFactory param2 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    SCEventTrackingRepositoryImpl target = new SCEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Redirecting to the root scope means the dependencies come from app-wide bindings even when
    // the request comes from a screen's child scope.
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

/*
 * Toothpick factory that creates ApplyPageViewTrackingRepositoryImpl from the tracker manager and
 * the apply page-view factory. It declares no scope or singleton, so each request builds a new
 * repository in the asking scope.
 */
package com.stepstone.feature.apply.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyPageViewTrackingRepositoryImpl__Factory implements Factory<ApplyPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ApplyPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are looked up in the caller's scope and passed to the constructor in this
    // order: tracker manager first, then page-view factory.
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory param2 = targetScope.getInstance(com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory.class);
    ApplyPageViewTrackingRepositoryImpl target = new ApplyPageViewTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is kept as the target, so a screen's own bindings supply the
    // dependencies.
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

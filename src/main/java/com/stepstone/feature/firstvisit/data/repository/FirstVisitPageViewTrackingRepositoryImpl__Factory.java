/*
 * Toothpick factory that builds the first-visit page view tracking repository from a tracker
 * manager and a page view factory, both looked up in the root scope. The scope and singleton flags
 * are both true, so Toothpick keeps the one instance it creates in the root scope and hands that
 * same object to every later request.
 */
package com.stepstone.feature.firstvisit.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitPageViewTrackingRepositoryImpl__Factory implements Factory<FirstVisitPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // Whatever scope asks, both dependencies are resolved from the root scope, so they must be
    // bound there.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory.FirstVisitPageViewFactory param2 = targetScope.getInstance(com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory.FirstVisitPageViewFactory.class);
    FirstVisitPageViewTrackingRepositoryImpl target = new FirstVisitPageViewTrackingRepositoryImpl(param1, param2);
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

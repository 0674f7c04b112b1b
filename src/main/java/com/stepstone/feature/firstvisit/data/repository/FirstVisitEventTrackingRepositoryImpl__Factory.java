/*
 * Builds FirstVisitEventTrackingRepositoryImpl for Toothpick from the tracker manager and the
 * first-visit event factory. Both are resolved in the root scope and passed to the constructor in
 * that order. The scope and singleton flags are true, so a single repository is created in the
 * root scope, and later requests from child scopes receive that same one.
 */
package com.stepstone.feature.firstvisit.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitEventTrackingRepositoryImpl__Factory implements Factory<FirstVisitEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the root scope, so bindings that exist only in a child scope are not
    // visible to them.
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory param2 = targetScope.getInstance(com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory.class);
    FirstVisitEventTrackingRepositoryImpl target = new FirstVisitEventTrackingRepositoryImpl(param1, param2);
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

/*
 * Supplies ResultListEventTrackingRepositoryImpl to Toothpick, built from the SCEventFactory and
 * SCTrackerManager resolved in the requesting scope. No scope or singleton flag is set, so each
 * request builds a new repository.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListEventTrackingRepositoryImpl__Factory implements Factory<ResultListEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ResultListEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope's binding for SCEventFactory decides which implementation the repository receives.
    com.stepstone.base.util.analytics.command.event.factory.SCEventFactory param1 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager param2 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The event factory goes first and the tracker manager second, matching the constructor.
    ResultListEventTrackingRepositoryImpl target = new ResultListEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

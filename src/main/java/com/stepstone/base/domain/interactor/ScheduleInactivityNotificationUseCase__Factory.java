/*
 * Creates a ScheduleInactivityNotificationUseCase by resolving an androidx WorkManager and the
 * threading and Rx helpers from the requesting scope. Whatever WorkManager the scope has bound is
 * passed straight to the constructor.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleInactivityNotificationUseCase__Factory implements Factory<ScheduleInactivityNotificationUseCase> {
  @Override
  public ScheduleInactivityNotificationUseCase createInstance(toothpick.Scope scope) {
    com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase target = new com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase(getTargetScope(scope).getInstance(androidx.work.WorkManager.class), getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class));
    return target;
  }

  @Override
  public Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Because this returns false, the scope does not cache the result, so every injection constructs
   * a new use case around the WorkManager it resolves.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds a ScheduleCvUploadNotificationUseCase from the tips-and-feedback notification scheduler
 * plus the executor, post-execution thread and Rx factory, all looked up in the requesting scope.
 * Every flag is false, so Toothpick creates a new instance per injection.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleCvUploadNotificationUseCase__Factory implements Factory<ScheduleCvUploadNotificationUseCase> {
  @Override
  public ScheduleCvUploadNotificationUseCase createInstance(toothpick.Scope scope) {
    // The scheduler is passed first and the three threading and Rx helpers after it, the same
    // layout the inactivity notification factory uses.
    com.stepstone.base.domain.interactor.ScheduleCvUploadNotificationUseCase target = new com.stepstone.base.domain.interactor.ScheduleCvUploadNotificationUseCase(getTargetScope(scope).getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler.class), getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class));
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

/*
 * Builds ScheduleSavedJobsNotificationUseCase instances for Toothpick. It resolves a
 * TipsAndFeedbackNotificationScheduler, a ThreadExecutor, a PostExecutionThread and an SCRxFactory
 * from the given scope, then passes them to the constructor in that order. All flag methods return
 * false and the target scope is the argument itself, so each call yields a new object owned by
 * that scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleSavedJobsNotificationUseCase__Factory implements Factory<ScheduleSavedJobsNotificationUseCase> {
  /**
   * Each getInstance call searches the requesting scope and then its parents, so a binding added
   * only in a child scope would not be found.
   */
  @Override
  public ScheduleSavedJobsNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TipsAndFeedbackNotificationScheduler tipsAndFeedbackNotificationScheduler = targetScope.getInstance(TipsAndFeedbackNotificationScheduler.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new ScheduleSavedJobsNotificationUseCase(tipsAndFeedbackNotificationScheduler, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False means no caching: two injections get two distinct use cases.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Leaves creation in the caller's scope.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

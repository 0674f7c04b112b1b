/*
 * Creates ScheduleLoginNotificationUseCase instances for Toothpick. It fetches a
 * TipsAndFeedbackNotificationScheduler, a ThreadExecutor, a PostExecutionThread and an SCRxFactory
 * from the requesting scope, then passes them to the constructor in that order. Nothing is cached:
 * every flag returns false, so each lookup constructs a new object.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleLoginNotificationUseCase__Factory implements Factory<ScheduleLoginNotificationUseCase> {
  /**
   * Dependencies must be reachable from the scope passed in, because getTargetScope returns that
   * same scope.
   */
  @Override
  public ScheduleLoginNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TipsAndFeedbackNotificationScheduler tipsAndFeedbackNotificationScheduler = targetScope.getInstance(TipsAndFeedbackNotificationScheduler.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new ScheduleLoginNotificationUseCase(tipsAndFeedbackNotificationScheduler, threadExecutor, postExecutionThread, rxFactory);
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
   * False here means repeated getInstance calls each yield a fresh use case rather than a shared
   * one.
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
   * Keeps construction in the caller's scope; the root scope is not involved.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

/*
 * Builds a ScheduleJobAgentCreationNotificationUseCase for Toothpick. It looks up a WorkManager, a
 * ThreadExecutor, a PostExecutionThread and an SCRxFactory, then passes them to the constructor in
 * that order. Every flag method answers false, so no instance is cached.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleJobAgentCreationNotificationUseCase__Factory implements Factory<ScheduleJobAgentCreationNotificationUseCase> {
  /**
   * Lookups go through getTargetScope, so each dependency must be bound in the requesting scope or
   * in one of its parents.
   */
  @Override
  public ScheduleJobAgentCreationNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WorkManager inactivityNotificationScheduler = targetScope.getInstance(WorkManager.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new ScheduleJobAgentCreationNotificationUseCase(inactivityNotificationScheduler, threadExecutor, postExecutionThread, rxFactory);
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
   * Returning false means Toothpick keeps no instance, so every request builds a new use case.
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
   * Handing back the argument unchanged keeps creation in the caller's own scope instead of moving
   * it to the root.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

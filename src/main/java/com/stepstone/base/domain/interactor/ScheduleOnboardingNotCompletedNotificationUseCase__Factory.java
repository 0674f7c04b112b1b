/*
 * Produces ScheduleOnboardingNotCompletedNotificationUseCase objects for Toothpick. It pulls a
 * WorkManager, a ThreadExecutor, a PostExecutionThread and an SCRxFactory from the requesting
 * scope, then passes them to the constructor in that order. The flags are all false, so instances
 * are neither cached nor moved to another scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleOnboardingNotCompletedNotificationUseCase__Factory implements Factory<ScheduleOnboardingNotCompletedNotificationUseCase> {
  /**
   * The WorkManager binding is resolved under the local name inactivityNotificationScheduler and
   * is passed as the first constructor argument.
   */
  @Override
  public ScheduleOnboardingNotCompletedNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WorkManager inactivityNotificationScheduler = targetScope.getInstance(WorkManager.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new ScheduleOnboardingNotCompletedNotificationUseCase(inactivityNotificationScheduler, threadExecutor, postExecutionThread, rxFactory);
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
   * Without a singleton flag, every request runs createInstance again.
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
   * The instance is built in the same scope that requested it.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

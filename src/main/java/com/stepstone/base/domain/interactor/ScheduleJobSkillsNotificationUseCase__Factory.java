/*
 * Supplies Toothpick with new ScheduleJobSkillsNotificationUseCase objects. It resolves a
 * TipsAndFeedbackNotificationScheduler, a ThreadExecutor, a PostExecutionThread and an
 * SCRxFactory, then passes them to the constructor in that order. Because all annotation flags are
 * false and the target scope is the given one, each request produces a separate, uncached
 * instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleJobSkillsNotificationUseCase__Factory implements Factory<ScheduleJobSkillsNotificationUseCase> {
  /**
   * The four lookups run against the requesting scope, and their order matches the constructor's
   * parameter order.
   */
  @Override
  public ScheduleJobSkillsNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TipsAndFeedbackNotificationScheduler tipsAndFeedbackNotificationScheduler = targetScope.getInstance(TipsAndFeedbackNotificationScheduler.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new ScheduleJobSkillsNotificationUseCase(tipsAndFeedbackNotificationScheduler, threadExecutor, postExecutionThread, rxFactory);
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
   * A false answer stops Toothpick from reusing an earlier instance, so any scheduler state lives
   * per use case object.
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
   * No scope annotation, so the instance stays in whatever scope asked for it.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

/*
 * Creates IsAlertPreparedForModificationsUseCase from a job-alert repository plus threading and Rx
 * helpers. Unlike most factories in this package, it resolves everything from the root scope and
 * reports both a scope and a singleton annotation. Toothpick therefore keeps one instance bound at
 * the root rather than in the requesting child scope.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class IsAlertPreparedForModificationsUseCase__Factory implements Factory<IsAlertPreparedForModificationsUseCase> {
  @Override
  public IsAlertPreparedForModificationsUseCase createInstance(
      Scope scope) {
    // Because getTargetScope climbs to the root, a binding that exists only in a child scope
    // cannot satisfy these lookups.
    Scope targetScope = getTargetScope(scope);
    JobAlertRepository jobAlertRepository = targetScope.getInstance(JobAlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);

    IsAlertPreparedForModificationsUseCase isAlertPreparedForModificationsUseCase = new IsAlertPreparedForModificationsUseCase(jobAlertRepository, threadExecutor, postExecutionThread, scRxFactory);

    return isAlertPreparedForModificationsUseCase;
  }

  /**
   * Returning scope here instead would move both dependency resolution and the single instance
   * into each caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds UpdateAlertUseCase from a job-alert repository, thread executor, post-execution thread
 * and Rx factory taken from the requesting scope. Its wiring matches SCLoadAlertUseCase argument
 * for argument. It stays in the caller's scope and reports no scope or singleton flag, so each
 * request gets its own instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateAlertUseCase__Factory implements Factory<UpdateAlertUseCase> {
  @Override
  public UpdateAlertUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    JobAlertRepository jobAlertRepository = targetScope.getInstance(JobAlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);

    UpdateAlertUseCase updateAlertUseCase = new UpdateAlertUseCase(jobAlertRepository, threadExecutor, postExecutionThread, scRxFactory);

    return updateAlertUseCase;
  }

  /**
   * OnAlertUpdatedUseCase resolves from the root, so if a child scope overrides
   * JobAlertRepository, the two use cases can end up holding different repository instances.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}

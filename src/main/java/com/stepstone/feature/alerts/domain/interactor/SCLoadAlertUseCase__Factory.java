/*
 * Creates SCLoadAlertUseCase by pulling a job-alert repository, thread executor, post-execution
 * thread and Rx factory from the caller's scope and passing them to the constructor in that order.
 * All five flags are false, so the object is neither scoped nor cached and a new one is built per
 * request.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadAlertUseCase__Factory implements Factory<SCLoadAlertUseCase> {
  @Override
  public SCLoadAlertUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    JobAlertRepository jobAlertRepository = targetScope.getInstance(JobAlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);

    SCLoadAlertUseCase sCLoadAlertUseCase = new SCLoadAlertUseCase(jobAlertRepository, threadExecutor, postExecutionThread, scRxFactory);

    return sCLoadAlertUseCase;
  }

  /**
   * Returning the incoming scope unchanged keeps lookups in the requesting scope, unlike
   * OnAlertUpdatedUseCase, which resolves from the root.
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

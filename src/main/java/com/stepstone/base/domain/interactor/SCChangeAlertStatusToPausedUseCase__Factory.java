/*
 * Builds SCChangeAlertStatusToPausedUseCase for Toothpick. It looks up the thread executor,
 * post-execution thread, Rx factory and job-alert repository in the requesting scope and passes
 * them to the constructor in that order. The unscoped, non-singleton flags mean Toothpick creates
 * a separate instance for every injection rather than reusing one.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCChangeAlertStatusToPausedUseCase__Factory implements Factory<SCChangeAlertStatusToPausedUseCase> {
  @Override
  public SCChangeAlertStatusToPausedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The job-alert repository resolved here is whichever binding is visible from the requesting
    // scope.
    JobAlertRepository jobAlertRepository = targetScope.getInstance(JobAlertRepository.class);
    return new SCChangeAlertStatusToPausedUseCase(threadExecutor, postExecutionThread, rxFactory, jobAlertRepository
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No ancestor lookup: the incoming scope is where every dependency above is resolved.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

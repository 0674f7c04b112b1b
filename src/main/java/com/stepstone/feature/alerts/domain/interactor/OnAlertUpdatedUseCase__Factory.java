/*
 * Builds OnAlertUpdatedUseCase from a job-alert repository, executor, post-execution thread and Rx
 * factory, all taken from the root scope. The true scope and singleton flags, together with the
 * root target scope, mean Toothpick holds one shared instance there. Every consumer therefore sees
 * the same object and whatever state it keeps.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OnAlertUpdatedUseCase__Factory implements Factory<OnAlertUpdatedUseCase> {
  @Override
  public OnAlertUpdatedUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    JobAlertRepository jobAlertRepository = targetScope.getInstance(JobAlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);

    OnAlertUpdatedUseCase onAlertUpdatedUseCase = new OnAlertUpdatedUseCase(jobAlertRepository, threadExecutor, postExecutionThread, scRxFactory);

    return onAlertUpdatedUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root supplies the root-level bindings even when the request comes from a
    // narrower scope.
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

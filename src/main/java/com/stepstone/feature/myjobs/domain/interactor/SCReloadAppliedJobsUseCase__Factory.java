/*
 * Builds the use case that reloads applied jobs, for Toothpick. It resolves a thread executor, a
 * post-execution thread, the SCRxFactory and the applied-jobs repository from the requesting scope
 * and passes them to the constructor in that order. All annotation flags are false, so Toothpick
 * makes a new instance per request.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.AppliedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReloadAppliedJobsUseCase__Factory implements Factory<SCReloadAppliedJobsUseCase> {

  @Override
  public SCReloadAppliedJobsUseCase createInstance(Scope scope) {
    // getTargetScope returns the given scope, so every lookup happens where the request was made.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory SCRxFactory = targetScope.getInstance(SCRxFactory.class);
    // This is the same AppliedJobsRepository binding that the applied-jobs count use case
    // resolves.
    AppliedJobsRepository appliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    SCReloadAppliedJobsUseCase SCReloadAppliedJobsUseCase = new SCReloadAppliedJobsUseCase(threadExecutor, postExecutionThread, SCRxFactory, appliedJobsRepository);
    return SCReloadAppliedJobsUseCase;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Builds the use case that reports the applied-jobs count, for Toothpick. It resolves a thread
 * executor, a post-execution thread, the SCRxFactory and the applied-jobs repository from the
 * requesting scope. It then passes them to the constructor in that order. All five annotation
 * flags return false, so no instance is cached.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.AppliedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetAppliedJobsCountUseCase__Factory implements Factory<SCGetAppliedJobsCountUseCase> {

  @Override
  public SCGetAppliedJobsCountUseCase createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope, so all four lookups happen there.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory SCRxFactory = targetScope.getInstance(SCRxFactory.class);
    AppliedJobsRepository appliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    // The local reuses the class name as its variable name; Java resolves the constructor call to
    // the type and the returned value to the variable.
    SCGetAppliedJobsCountUseCase SCGetAppliedJobsCountUseCase = new SCGetAppliedJobsCountUseCase(threadExecutor, postExecutionThread, SCRxFactory, appliedJobsRepository);
    return SCGetAppliedJobsCountUseCase;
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

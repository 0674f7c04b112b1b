/*
 * Builds SCCheckIfUserHavePendingJobsUseCase by fetching the thread executor, post-execution
 * thread, Rx factory and applied-jobs repository from the requesting scope. It hands them to the
 * constructor in that order. All annotation queries answer false and getTargetScope keeps the
 * incoming scope, so Toothpick treats the use case as unscoped and constructs one per injection.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.AppliedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckIfUserHavePendingJobsUseCase__Factory implements Factory<SCCheckIfUserHavePendingJobsUseCase> {
  @Override
  public SCCheckIfUserHavePendingJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // A failed lookup of the applied-jobs repository throws out of createInstance, leaving no
    // partly built use case.
    AppliedJobsRepository appliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    return new SCCheckIfUserHavePendingJobsUseCase(threadExecutor, postExecutionThread, rxFactory, appliedJobsRepository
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
    // Dependencies are resolved where the use case is requested, not in a named ancestor scope.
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

/*
 * Supplies GetSavedJobsIdsUseCase to Toothpick. It fetches the thread executor, post-execution
 * thread, Rx factory and saved-jobs repository from the requesting scope and builds a new use case
 * from them. No scope or singleton flag is set, so nothing is cached and every injection receives
 * its own instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.SavedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSavedJobsIdsUseCase__Factory implements Factory<GetSavedJobsIdsUseCase> {
  @Override
  public GetSavedJobsIdsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SavedJobsRepository savedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    // The four arguments must stay in the constructor's order: threading first, then the Rx
    // factory, then the repository.
    return new GetSavedJobsIdsUseCase(threadExecutor, postExecutionThread, rxFactory, savedJobsRepository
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
    // Keeping the caller's scope means the repository binding is whichever one that scope, or a
    // parent of it, provides.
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

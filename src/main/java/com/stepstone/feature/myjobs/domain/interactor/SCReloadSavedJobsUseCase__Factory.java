/*
 * Builds the use case that reloads saved jobs, for Toothpick. It resolves the saved-jobs
 * repository, a thread executor, a post-execution thread and the SCRxFactory from the requesting
 * scope and passes them to the constructor in that order. Every annotation flag is false, so a
 * fresh instance is made for each request.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.SavedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReloadSavedJobsUseCase__Factory implements Factory<SCReloadSavedJobsUseCase> {

  @Override
  public SCReloadSavedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved and passed first, which matches this constructor's order; the
    // other use-case factories here pass their data source last.
    SavedJobsRepository savedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory SCRxFactory = targetScope.getInstance(SCRxFactory.class);
    // All four argument types differ, so a mismatch with the constructor would not compile.
    SCReloadSavedJobsUseCase scReloadSavedJobsUseCase = new SCReloadSavedJobsUseCase(savedJobsRepository, threadExecutor, postExecutionThread, SCRxFactory);
    return scReloadSavedJobsUseCase;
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

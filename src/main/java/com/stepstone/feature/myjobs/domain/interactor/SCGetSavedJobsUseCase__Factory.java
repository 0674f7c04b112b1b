/*
 * Builds the use case that fetches saved jobs, for Toothpick. It pulls a thread executor, a
 * post-execution thread, the SCRxFactory and the saved-jobs repository from the requesting scope
 * and hands them to the constructor in that order. All annotation flags are false, so Toothpick
 * creates a new instance on every request.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.SavedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSavedJobsUseCase__Factory implements Factory<SCGetSavedJobsUseCase> {

  @Override
  public SCGetSavedJobsUseCase createInstance(Scope scope) {
    // Dependencies come from the caller's own scope, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory SCRxFactory = targetScope.getInstance(SCRxFactory.class);
    SavedJobsRepository savedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    // A reordered constructor would fail to compile here, since the four argument types differ.
    SCGetSavedJobsUseCase scGetSavedJobsUseCase = new SCGetSavedJobsUseCase(threadExecutor, postExecutionThread, SCRxFactory, savedJobsRepository);
    return scGetSavedJobsUseCase;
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

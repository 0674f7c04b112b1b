/*
 * Builds the use case that reports the saved-jobs count, for Toothpick. It takes a thread
 * executor, a post-execution thread, the SCRxFactory and the saved-jobs repository from the
 * requesting scope and passes them to the constructor in that order. Every annotation flag is
 * false, so a fresh instance is made per request.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.SavedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSavedJobsCountUseCase__Factory implements Factory<SCGetSavedJobsCountUseCase> {

  @Override
  public SCGetSavedJobsCountUseCase createInstance(Scope scope) {
    // All lookups run in the scope passed in, since getTargetScope returns it as is.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory SCRxFactory = targetScope.getInstance(SCRxFactory.class);
    SavedJobsRepository savedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    // The repository comes last here, matching this constructor; the saved-jobs reload use case
    // takes it first.
    SCGetSavedJobsCountUseCase SCGetSavedJobsCountUseCase = new SCGetSavedJobsCountUseCase(threadExecutor, postExecutionThread, SCRxFactory, savedJobsRepository);
    return SCGetSavedJobsCountUseCase;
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

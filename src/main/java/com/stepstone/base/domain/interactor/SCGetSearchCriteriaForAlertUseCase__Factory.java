/*
 * Creates an SCGetSearchCriteriaForAlertUseCase from the JobSearchRepository, the thread executor,
 * the post-execution thread and the Rx factory, all taken from a Toothpick scope. A new instance
 * is built on every call.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSearchCriteriaForAlertUseCase__Factory implements Factory<SCGetSearchCriteriaForAlertUseCase> {
  @Override public SCGetSearchCriteriaForAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved first and is passed as the first constructor argument, ahead of
    // the threading objects. The threading objects come first in most of the neighbouring
    // factories.
    JobSearchRepository jobSearchRepository = targetScope.getInstance(JobSearchRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCGetSearchCriteriaForAlertUseCase sCGetSearchCriteriaForAlertUseCase = new SCGetSearchCriteriaForAlertUseCase(jobSearchRepository, threadExecutor, postExecutionThread, rxFactory);
    return sCGetSearchCriteriaForAlertUseCase;
  }

  /**
   * Every flag returns false, so the instance is neither shared through a scope nor tracked for
   * release.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

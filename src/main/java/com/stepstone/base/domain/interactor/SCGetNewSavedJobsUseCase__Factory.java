/*
 * Creates an SCGetNewSavedJobsUseCase from four objects resolved in a Toothpick scope: the
 * NewSavedJobsListener, the thread executor, the post-execution thread and the Rx factory. A new
 * instance is returned on every call.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.contract.NewSavedJobsListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetNewSavedJobsUseCase__Factory implements Factory<SCGetNewSavedJobsUseCase> {
  @Override public SCGetNewSavedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The listener is fetched first and is also passed first to the constructor, ahead of the
    // threading pair and the Rx factory.
    NewSavedJobsListener newSavedJobsListener = targetScope.getInstance(NewSavedJobsListener.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCGetNewSavedJobsUseCase sCGetNewSavedJobsUseCase = new SCGetNewSavedJobsUseCase(newSavedJobsListener, threadExecutor, postExecutionThread, rxFactory);
    return sCGetNewSavedJobsUseCase;
  }

  /**
   * These flags all return false, so nothing here marks the use case as a singleton, scoped or
   * releasable.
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

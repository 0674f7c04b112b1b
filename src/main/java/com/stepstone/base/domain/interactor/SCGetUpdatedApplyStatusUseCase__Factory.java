/*
 * Produces an SCGetUpdatedApplyStatusUseCase on each request. It takes the thread executor, the
 * post-execution thread, the Rx factory and the ApplyStatusRepository from the given Toothpick
 * scope and passes them in that order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ApplyStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedApplyStatusUseCase__Factory implements Factory<SCGetUpdatedApplyStatusUseCase> {
  @Override public SCGetUpdatedApplyStatusUseCase createInstance(Scope scope) {
    // The caller's scope is used directly, because getTargetScope does not substitute another. An
    // exception from any lookup aborts construction.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    SCGetUpdatedApplyStatusUseCase sCGetUpdatedApplyStatusUseCase = new SCGetUpdatedApplyStatusUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository);
    return sCGetUpdatedApplyStatusUseCase;
  }

  /**
   * Each of the five flags returns false, so Toothpick gets no singleton, scope or releasable
   * marking, and a new instance is made per call.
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

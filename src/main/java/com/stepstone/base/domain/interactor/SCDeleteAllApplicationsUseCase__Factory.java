/*
 * Creates an SCDeleteAllApplicationsUseCase on request. It takes the two threading objects, the Rx
 * factory and the ApplyStatusRepository from the given Toothpick scope and passes them to the
 * constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ApplyStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteAllApplicationsUseCase__Factory implements Factory<SCDeleteAllApplicationsUseCase> {
  @Override public SCDeleteAllApplicationsUseCase createInstance(Scope scope) {
    // Dependencies are read from the caller's own scope, because getTargetScope hands back the
    // same scope. An exception from any lookup stops construction before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    SCDeleteAllApplicationsUseCase sCDeleteAllApplicationsUseCase = new SCDeleteAllApplicationsUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository);
    return sCDeleteAllApplicationsUseCase;
  }

  /**
   * No singleton, scope or releasable annotation is declared here, so the object is never flagged
   * for reuse. Every createInstance call makes a new one.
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

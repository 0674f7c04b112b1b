/*
 * Builds UserEventEmitListingSavedUseCase instances for Toothpick. It looks up a
 * PostExecutionThread, an SCRxFactory, a ThreadExecutor and a CidValueRepository, in the same
 * order the constructor takes them. Every flag is false and the target scope is the argument, so
 * each call creates a separate object owned by the requesting scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.CidValueRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventEmitListingSavedUseCase__Factory implements Factory<UserEventEmitListingSavedUseCase> {
  /**
   * The four lookups follow the constructor's order (post-execution thread, Rx factory, thread
   * executor, repository), which differs from the order used by the schedule factories.
   */
  @Override
  public UserEventEmitListingSavedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    CidValueRepository cidValueRepository = targetScope.getInstance(CidValueRepository.class);
    return new UserEventEmitListingSavedUseCase(postExecutionThread, rxFactory, threadExecutor, cidValueRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False: Toothpick keeps no copy, so state in the CidValueRepository is shared only through that
   * binding and not through this use case.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Leaves creation in the caller's scope rather than the root.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

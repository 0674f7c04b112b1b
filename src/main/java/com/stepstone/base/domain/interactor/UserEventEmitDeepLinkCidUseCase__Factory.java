/*
 * Creates UserEventEmitDeepLinkCidUseCase instances for Toothpick. It resolves a
 * PostExecutionThread, an SCRxFactory, a ThreadExecutor and a CidValueRepository in that order and
 * hands them to the constructor. All flags are false, so each request builds a fresh object in the
 * requesting scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.CidValueRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventEmitDeepLinkCidUseCase__Factory implements Factory<UserEventEmitDeepLinkCidUseCase> {
  /**
   * The thread executor is third here, not first, so any change to the constructor's parameters
   * must be mirrored in this argument list.
   */
  @Override
  public UserEventEmitDeepLinkCidUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    CidValueRepository cidValueRepository = targetScope.getInstance(CidValueRepository.class);
    return new UserEventEmitDeepLinkCidUseCase(postExecutionThread, rxFactory, threadExecutor, cidValueRepository);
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
   * False: no instance is shared between injections.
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
   * Construction stays in the caller's scope.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

/*
 * Supplies UserEventEmitListingAppliedUseCase objects to Toothpick. It fetches a
 * PostExecutionThread, an SCRxFactory, a ThreadExecutor and a CidValueRepository from the given
 * scope and passes them to the constructor in that order. With every flag false, each lookup
 * yields a new, uncached instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.CidValueRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventEmitListingAppliedUseCase__Factory implements Factory<UserEventEmitListingAppliedUseCase> {
  /**
   * The CidValueRepository is resolved from the requesting scope like the other dependencies, so
   * which object this use case gets depends on that scope's bindings.
   */
  @Override
  public UserEventEmitListingAppliedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    CidValueRepository cidValueRepository = targetScope.getInstance(CidValueRepository.class);
    return new UserEventEmitListingAppliedUseCase(postExecutionThread, rxFactory, threadExecutor, cidValueRepository);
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
   * Returning false means repeated injections never share one use case.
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
   * The instance is created in the scope that asked for it.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

/*
 * Builds GetLatestNotExpiredCidValueUseCase for the Toothpick injector. It pulls five
 * collaborators out of the requesting scope: threading, the Rx factory, the CID value repository
 * and a date provider. It passes them straight to the constructor. Every flag method answers false
 * and the target scope is the caller's own, so Toothpick treats the use case as unscoped and
 * builds a fresh one for each injection.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.CidValueRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLatestNotExpiredCidValueUseCase__Factory implements Factory<GetLatestNotExpiredCidValueUseCase> {
  @Override
  public GetLatestNotExpiredCidValueUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All five lookups go to the same target scope; if any of them throws, the constructor is
    // never reached.
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    CidValueRepository cidValueRepository = targetScope.getInstance(CidValueRepository.class);
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    // Arguments follow the constructor's parameter order, so a changed constructor signature needs
    // this call changed with it.
    return new GetLatestNotExpiredCidValueUseCase(threadExecutor, postExecutionThread, rxFactory, cidValueRepository, dateProvider
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

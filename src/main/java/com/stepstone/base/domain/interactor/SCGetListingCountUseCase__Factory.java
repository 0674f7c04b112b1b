/*
 * Builds a new SCGetListingCountUseCase per call. It resolves the thread executor, the
 * post-execution thread, the Rx factory and the ListingRemoteSource from the supplied Toothpick
 * scope and passes them to the constructor.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingRemoteSource;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetListingCountUseCase__Factory implements Factory<SCGetListingCountUseCase> {
  @Override public SCGetListingCountUseCase createInstance(Scope scope) {
    // getTargetScope echoes its argument, so resolution happens in the caller's scope. A throwing
    // lookup prevents construction.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingRemoteSource listingRemoteSource = targetScope.getInstance(ListingRemoteSource.class);
    SCGetListingCountUseCase sCGetListingCountUseCase = new SCGetListingCountUseCase(threadExecutor, postExecutionThread, rxFactory, listingRemoteSource);
    return sCGetListingCountUseCase;
  }

  /**
   * No singleton, scope or releasable flag is set, so no single instance is kept. Each request
   * constructs its own use case.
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

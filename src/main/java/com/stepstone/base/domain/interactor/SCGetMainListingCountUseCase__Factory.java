/*
 * Produces an SCGetListingCountUseCase, the same type SCGetListingCountUseCase__Factory builds,
 * from the same four dependencies: the threading pair, the Rx factory and the ListingRemoteSource.
 * All four are taken from the given Toothpick scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingRemoteSource;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetMainListingCountUseCase__Factory implements Factory<SCGetListingCountUseCase> {
  @Override public SCGetListingCountUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so all four lookups are made in the requesting scope. A
    // failed lookup throws before construction.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingRemoteSource listingRemoteSource = targetScope.getInstance(ListingRemoteSource.class);
    SCGetListingCountUseCase sCGetMainListingCountUseCase = new SCGetListingCountUseCase(threadExecutor, postExecutionThread, rxFactory, listingRemoteSource);
    return sCGetMainListingCountUseCase;
  }

  /**
   * With every flag false, no instance is shared. Each createInstance call constructs a new use
   * case.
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

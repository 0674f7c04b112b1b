/*
 * Builds UpdateOrCreateOfferInDbUseCase objects for Toothpick. It resolves a ListingRepository, a
 * ThreadExecutor, a PostExecutionThread and an SCRxFactory from the requesting scope and passes
 * them to the constructor in that order. Every flag returns false, so instances are never cached
 * and always live in the caller's scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOrCreateOfferInDbUseCase__Factory implements Factory<UpdateOrCreateOfferInDbUseCase> {
  /**
   * The repository is the only data-layer dependency, and it is passed first, ahead of the
   * threading and Rx helpers.
   */
  @Override
  public UpdateOrCreateOfferInDbUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new UpdateOrCreateOfferInDbUseCase(listingRepository, threadExecutor, postExecutionThread, rxFactory);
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
   * A false answer means each injection point receives a distinct use case.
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
   * Keeps construction in the scope passed in.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

/*
 * Builds MarkListingAsSeenUseCase for Toothpick from a listing repository plus the usual thread
 * executor, post-execution thread and Rx factory. All of them are resolved from the requesting
 * scope. The repository is fetched first because the constructor takes it first. The false flags
 * mean no caching, so each injection yields a new use case.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MarkListingAsSeenUseCase__Factory implements Factory<MarkListingAsSeenUseCase> {
  @Override
  public MarkListingAsSeenUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The argument order (repository, executor, post-execution thread, Rx factory) differs from
    // sibling factories and must match this constructor exactly.
    return new MarkListingAsSeenUseCase(listingRepository, threadExecutor, postExecutionThread, rxFactory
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
    // Dependencies come from the caller's scope, so a scope that overrides the listing repository
    // changes what this use case uses.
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

/*
 * Builds SCMarkListingAsSeenUseCase for Toothpick from a listing repository, the threading pair
 * and the Rx factory, all resolved in the caller's scope. Every flag is false, so each request
 * builds a new use case.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCMarkListingAsSeenUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase createInstance(Scope scope) {
    // All four dependencies are resolved from this scope.
    Scope targetScope = getTargetScope(scope);
    app.data.repository.ListingRepository listingLocalRepository = targetScope.getInstance(app.data.repository.ListingRepository.class);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The listing repository comes first here, before the thread executor, post-execution thread
    // and Rx factory, matching this constructor.
    return new com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase(listingLocalRepository, threadExecutor, postExecutionThread, scRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the caller's scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

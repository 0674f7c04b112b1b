/*
 * Builds SCFetchAndPersistListingUseCase for Toothpick. It gathers seven dependencies from the
 * caller's scope. First come the threading pair and the Rx factory. Then come a listing remote
 * source, the preferences repository, a listing repository and the listing mapper. All are passed
 * to the constructor in that order. Nothing is cached, since every flag is false.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCFetchAndPersistListingUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The local named listingRemoteRepository holds a ListingRemoteSource.
    app.data.repository.ListingRemoteSource listingRemoteRepository = targetScope.getInstance(app.data.repository.ListingRemoteSource.class);
    com.stepstone.base.domain.repository.PreferencesRepository scPreferencesRepository = targetScope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    // The local named listingLocalRepository holds whatever is bound to ListingRepository. If that
    // binding is SCListingLocalRepositoryImpl, its own factory builds a new one for each request.
    app.data.repository.ListingRepository listingLocalRepository = targetScope.getInstance(app.data.repository.ListingRepository.class);
    com.stepstone.base.data.mapper.SCListingMapper sCListingMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCListingMapper.class);
    // The order is threading pair, Rx factory, remote source, preferences, local repository,
    // mapper. It must match the constructor's parameter list.
    return new com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase(threadExecutor, postExecutionThread, scRxFactory, listingRemoteRepository, scPreferencesRepository, listingLocalRepository, sCListingMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies resolve in the requesting scope.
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

/*
 * Toothpick factory that creates a FetchAndPersistListingUseCase from eight scope lookups. It
 * takes the thread executor, post-execution thread and SCRxFactory first, then
 * ListingRemoteSource, PreferencesStorage, ListingRepository, ListingMapper and
 * SCListingModelMapper. The lookup order matches the constructor's positional parameters, so a
 * change to that constructor needs the same change here.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingRemoteSource;
import app.data.repository.PreferencesStorage;
import app.data.repository.ListingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAndPersistListingUseCase__Factory implements Factory<FetchAndPersistListingUseCase> {
  @Override
  public FetchAndPersistListingUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Both ListingRemoteSource and ListingRepository are passed in, along with two mappers, and
    // all of them are resolved from the same scope before the constructor runs.
    FetchAndPersistListingUseCase fetchAndPersistListingUseCase = new FetchAndPersistListingUseCase((scope.getInstance(ThreadExecutor.class)),(scope.getInstance(PostExecutionThread.class)),(scope.getInstance(SCRxFactory.class)),(scope.getInstance(ListingRemoteSource.class)),(scope.getInstance(PreferencesStorage.class)),(scope.getInstance(ListingRepository.class)),(scope.getInstance(ListingMapper.class)),(scope.getInstance(SCListingModelMapper.class)));
    return fetchAndPersistListingUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // False, as each of the four annotation checks returns false.
    return hasScopeAnnotation() || hasSingletonAnnotation() || hasProvidesSingletonAnnotation() || hasProvidesReleasableAnnotation();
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

/*
 * Toothpick factory that creates a ChangeSavedStatusForJobAdUseCase from eight dependencies taken
 * from the given scope: listing repository, preferences storage,
 * UpdateOfferInLocalDatabaseUseCase, SCFavouriteFactory, FavouriteMapper, thread executor,
 * post-execution thread and SCRxFactory. The lookups follow the constructor's parameter order, so
 * adding or reordering a constructor parameter needs the same change here.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.FavouriteMapper;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingRepository;
import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeSavedStatusForJobAdUseCase__Factory implements Factory<ChangeSavedStatusForJobAdUseCase> {
  @Override
  public ChangeSavedStatusForJobAdUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // UpdateOfferInLocalDatabaseUseCase is looked up like any other dependency, so it is resolved
    // from the same scope before this constructor runs.
    ChangeSavedStatusForJobAdUseCase changeSavedStatusForJobAdUseCase = new ChangeSavedStatusForJobAdUseCase((scope.getInstance(ListingRepository.class)),(scope.getInstance(PreferencesStorage.class)),(scope.getInstance(UpdateOfferInLocalDatabaseUseCase.class)),(scope.getInstance(SCFavouriteFactory.class)),(scope.getInstance(FavouriteMapper.class)),(scope.getInstance(ThreadExecutor.class)),(scope.getInstance(PostExecutionThread.class)),(scope.getInstance(SCRxFactory.class)));
    return changeSavedStatusForJobAdUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // False, since every annotation check below returns false.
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

/*
 * Gives Toothpick a new SCRemoveFavouritesOnLogoutUseCase on each request. The executor,
 * post-execution thread, Rx factory and favourites repository are taken from the requesting scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoveFavouritesOnLogoutUseCase__Factory implements Factory<SCRemoveFavouritesOnLogoutUseCase> {
  @Override
  public SCRemoveFavouritesOnLogoutUseCase createInstance(toothpick.Scope scope) {
    com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase target = new com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase(getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), getTargetScope(scope).getInstance(app.data.repository.FavouritesRepository.class));
    return target;
  }

  /**
   * Returns the caller's scope unchanged, so every getInstance call in createInstance looks its
   * dependency up in that same scope and not in a parent or named one.
   */
  @Override
  public Scope getTargetScope(toothpick.Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

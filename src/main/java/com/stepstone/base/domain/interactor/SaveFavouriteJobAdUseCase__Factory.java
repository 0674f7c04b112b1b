/*
 * Builds a SaveFavouriteJobAdUseCase whose only dependency is the ListingFavouriteStore found in
 * the requesting scope. Every flag returns false, so Toothpick gets a fresh instance per request.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveFavouriteJobAdUseCase__Factory implements Factory<SaveFavouriteJobAdUseCase> {
  @Override
  public SaveFavouriteJobAdUseCase createInstance(toothpick.Scope scope) {
    com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase target = new com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase(getTargetScope(scope).getInstance(app.data.repository.ListingFavouriteStore.class));
    return target;
  }

  /**
   * Returning the argument unchanged means the store is looked up in whichever scope requested the
   * use case.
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

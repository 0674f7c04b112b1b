/*
 * Builds a new SCFavouritesRemoveRepositoryImpl each time one is requested, using preference
 * storage, the database helper and a ScreenNavigator from the caller's scope.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.db.SCDatabaseHelper;

import app.data.repository.PreferencesStorage;

import app.contract.ScreenNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouritesRemoveRepositoryImpl__Factory implements Factory<SCFavouritesRemoveRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFavouritesRemoveRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCFavouritesRemoveRepositoryImpl(targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(SCDatabaseHelper.class), targetScope.getInstance(ScreenNavigator.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Staying in the requesting scope matters here. A ScreenNavigator bound only in a child scope
    // is not visible from the root, so lookups would not reach it if they were redirected there.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Toothpick factory that builds SCListingModelMapper from three dependencies resolved in the root
 * scope. The true scope and singleton flags tell Toothpick to keep the built instance and hand it
 * out again rather than build one per lookup.
 */
package com.stepstone.base.domain.model.mapper;

import app.data.repository.PreferencesStorage;

import com.stepstone.base.data.mapper.FavouriteMapper;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingModelMapper__Factory implements Factory<com.stepstone.base.domain.model.mapper.SCListingModelMapper> {
  @SuppressWarnings("unchecked")
  @Override
  public com.stepstone.base.domain.model.mapper.SCListingModelMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the constructor's parameter order, so adding, removing or reordering a
    // parameter there needs the same edit here.
    com.stepstone.base.domain.model.mapper.SCListingModelMapper instance = new com.stepstone.base.domain.model.mapper.SCListingModelMapper(targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(SCFavouriteFactory.class), targetScope.getInstance(FavouriteMapper.class));
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Supplies FavouritesRepositoryImpl to Toothpick as a root-scoped singleton built from the
 * database helper and a ListingMapper.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class FavouritesRepositoryImpl__Factory implements Factory<FavouritesRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public FavouritesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ListingMapper comes through its own root-scoped singleton factory, so this repository
    // receives the mapper instance the root scope keeps. Arguments must stay in the constructor's
    // parameter order.
    return new FavouritesRepositoryImpl(targetScope.getInstance(SCDatabaseHelper.class), targetScope.getInstance(ListingMapper.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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

/*
 * Returns a fresh SCListingRepositoryImpl for each lookup. It combines a remote listing source, a
 * ListingRepository, the ListingMapper and preference storage, all from the requesting scope.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.ListingMapper;

import app.data.repository.ListingRepository;
import app.data.repository.PreferencesStorage;
import app.data.repository.ListingRemoteSource;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingRepositoryImpl__Factory implements Factory<SCListingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ListingMapper is a root-scoped singleton, so although this repository is rebuilt on every
    // request, each copy gets the mapper instance held by the root scope.
    return new SCListingRepositoryImpl(targetScope.getInstance(ListingRemoteSource.class), targetScope.getInstance(ListingRepository.class), targetScope.getInstance(ListingMapper.class), targetScope.getInstance(PreferencesStorage.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so no instance is retained and each lookup calls createInstance.
   */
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

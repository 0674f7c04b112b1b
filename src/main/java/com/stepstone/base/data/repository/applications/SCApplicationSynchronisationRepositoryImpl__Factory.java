/*
 * Creates SCApplicationSynchronisationRepositoryImpl instances for Toothpick from the database
 * helper, a listing mapper and the preferences storage, all resolved in the scope that asks. Every
 * annotation flag is false, so the repository is unscoped. Toothpick calls createInstance again
 * for every injection, and separate instances share state only through the dependencies they are
 * given.
 */
package com.stepstone.base.data.repository.applications;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationSynchronisationRepositoryImpl__Factory implements Factory<SCApplicationSynchronisationRepositoryImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCApplicationSynchronisationRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The database helper comes first, then the mapper, then the preferences storage, matching the
    // constructor's parameter order.
    com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl scApplicationSynchronisationRepositoryImpl = new com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl(targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class)
    , targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class)
    , targetScope.getInstance(PreferencesStorage.class)
    );
    return scApplicationSynchronisationRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

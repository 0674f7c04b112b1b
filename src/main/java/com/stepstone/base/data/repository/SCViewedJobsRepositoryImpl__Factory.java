/*
 * Creates the single SCViewedJobsRepositoryImpl for Toothpick, wiring in the preferences storage,
 * the database helper, a listing mapper and a listing model mapper. The scope and singleton flags
 * are true and the target is the root scope, so the repository is built once and reused for as
 * long as that root exists.
 */
package com.stepstone.base.data.repository;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCViewedJobsRepositoryImpl__Factory implements Factory<SCViewedJobsRepositoryImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCViewedJobsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl scViewedJobsRepositoryImpl = new com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl(targetScope.getInstance(PreferencesStorage.class)
    , targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class)
    , targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class)
    , targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class)
    );
    return scViewedJobsRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Closing a child scope does not discard the cached repository, since it is held in the root.
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

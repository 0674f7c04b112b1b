/*
 * Creates the single SCCriteriaRepositoryImpl kept in the root scope and passes it the database
 * helper, a search-criteria mapper and preference storage.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCriteriaRepositoryImpl__Factory implements Factory<SCCriteriaRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCriteriaRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are looked up in order before the constructor runs, and a failed lookup leaves
    // no instance cached.
    return new SCCriteriaRepositoryImpl(targetScope.getInstance(SCDatabaseHelper.class), targetScope.getInstance(SCSearchCriteriaMapper.class), targetScope.getInstance(PreferencesStorage.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  /**
   * Combined with hasSingletonAnnotation, this makes every later request return the first instance
   * built.
   */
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

/*
 * Builds the one SCRecentSearchRepositoryImpl held by the root scope. It feeds the repository
 * preference storage, the database helper, a search-criteria mapper, a recent-search mapper and a
 * date provider. Toothpick caches the result because both the scope flag and the singleton flag
 * are true.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCRecentSearchMapper;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchRepositoryImpl__Factory implements Factory<SCRecentSearchRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecentSearchRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The five lookups run left to right before the constructor. SCSearchCriteriaMapper is the
    // same type SCCriteriaRepositoryImpl takes, and both are resolved from the root scope.
    return new SCRecentSearchRepositoryImpl(targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(SCDatabaseHelper.class), targetScope.getInstance(SCSearchCriteriaMapper.class), targetScope.getInstance(SCRecentSearchMapper.class), targetScope.getInstance(SCDateProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Forcing the root scope keeps these dependencies as long-lived as the cached repository.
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

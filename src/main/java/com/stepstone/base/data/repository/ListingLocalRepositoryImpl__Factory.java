/*
 * Creates a fresh ListingLocalRepositoryImpl on each request and takes its four collaborators from
 * the scope that asked for it. Every scope and singleton flag below is false, so Toothpick keeps
 * no instance and calls createInstance again on each lookup.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingLocalRepositoryImpl__Factory implements Factory<ListingLocalRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ListingLocalRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ListingLocalRepositoryImpl(targetScope.getInstance(SCDatabaseHelper.class), targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(ListingMapper.class), targetScope.getInstance(SCDateProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope lets bindings declared in a child scope take precedence over
    // its parents for these dependencies.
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

/*
 * Creates the single SCUserProfileLocalDataSource for Toothpick, constructed from the preferences
 * storage and a Jackson ObjectMapper. The scope and singleton flags are true and the target scope
 * is the root, so the first request stores one instance there and later requests from any scope
 * get that same object.
 */
package com.stepstone.base.data.repository;

import com.fasterxml.jackson.databind.ObjectMapper;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserProfileLocalDataSource__Factory implements Factory<SCUserProfileLocalDataSource> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCUserProfileLocalDataSource createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.repository.SCUserProfileLocalDataSource scUserProfileLocalDataSource = new com.stepstone.base.data.repository.SCUserProfileLocalDataSource(targetScope.getInstance(PreferencesStorage.class)
    , targetScope.getInstance(ObjectMapper.class)
    );
    return scUserProfileLocalDataSource;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root keeps the instance independent of whichever child scope asked first, and both
    // dependencies must be resolvable from the root.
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

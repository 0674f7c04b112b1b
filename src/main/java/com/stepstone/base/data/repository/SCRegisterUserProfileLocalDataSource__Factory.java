/*
 * Creates SCRegisterUserProfileLocalDataSource once and keeps it in the root scope, giving it
 * preference storage and a Jackson ObjectMapper.
 */
package com.stepstone.base.data.repository;

import com.fasterxml.jackson.databind.ObjectMapper;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRegisterUserProfileLocalDataSource__Factory implements Factory<SCRegisterUserProfileLocalDataSource> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRegisterUserProfileLocalDataSource createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ObjectMapper is resolved from the root scope like the other argument, so a binding for it
    // must be reachable there.
    return new SCRegisterUserProfileLocalDataSource(targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(ObjectMapper.class));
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

  /**
   * Paired with the scope flag, this caches the single instance for all later lookups.
   */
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

/*
 * Builds the repository from the SCSharedPreferencesRepository and the Resources bound in the root
 * scope. It has the same flags as the other root singletons: scoped, singleton, not releasable.
 */
package com.stepstone.base.data.repository;

import android.content.res.Resources;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Holds the one SCRemoteConfigPreferencesRepositoryImpl for the whole app in the root scope.
 */
public final class SCRemoteConfigPreferencesRepositoryImpl__Factory implements Factory<SCRemoteConfigPreferencesRepositoryImpl> {
  @Override
  public SCRemoteConfigPreferencesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the root scope, shared preferences first, matching the
    // constructor's parameter order.
    return new SCRemoteConfigPreferencesRepositoryImpl(targetScope.getInstance(SCSharedPreferencesRepository.class), targetScope.getInstance(Resources.class));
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

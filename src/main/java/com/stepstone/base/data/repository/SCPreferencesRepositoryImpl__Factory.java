/*
 * Toothpick factory that builds SCPreferencesRepositoryImpl from the Application and the
 * SCSharedPreferencesRepository, and holds it as a root-scope singleton.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPreferencesRepositoryImpl__Factory implements Factory<SCPreferencesRepositoryImpl> {
  @Override
  public SCPreferencesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two dependencies are fetched from the root scope, Application first, in the
    // constructor's order. Both must be bound there.
    return new SCPreferencesRepositoryImpl(targetScope.getInstance(android.app.Application.class)
    , targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class));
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

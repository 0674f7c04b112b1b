/*
 * Provides SCConfigRepositoryImpl as a root-scoped singleton, constructed from the Application,
 * preference storage and ApisConfigRepository.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCConfigRepositoryImpl__Factory implements Factory<SCConfigRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCConfigRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApisConfigRepository needs no import because it lives in this same package. The three
    // arguments follow the constructor's parameter order.
    return new SCConfigRepositoryImpl(targetScope.getInstance(Application.class), targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(ApisConfigRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  /**
   * True here, along with the singleton flag, tells Toothpick to keep the instance in the scope
   * returned by getTargetScope.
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

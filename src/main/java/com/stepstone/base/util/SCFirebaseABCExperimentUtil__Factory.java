/*
 * Toothpick factory that builds SCFirebaseABCExperimentUtil by constructor injection from a
 * RemoteConfigPreferencesRepository. Unlike the plain factories, it reports both a singleton and a
 * scope annotation.
 */
package com.stepstone.base.util;

import app.data.repository.RemoteConfigPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.util.SCFirebaseABCExperimentUtil.
 */
@SuppressWarnings("unchecked")
public final class SCFirebaseABCExperimentUtil__Factory implements Factory<SCFirebaseABCExperimentUtil> {
  @Override public SCFirebaseABCExperimentUtil createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    RemoteConfigPreferencesRepository remoteConfigPreferencesRepository = toothpickParentScope.getInstance(RemoteConfigPreferencesRepository.class);
    return new SCFirebaseABCExperimentUtil(remoteConfigPreferencesRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolution is redirected to the root scope, so the repository comes from there whichever
    // scope asked, in line with the singleton report above.
    return scope.getRootScope();
  }
}

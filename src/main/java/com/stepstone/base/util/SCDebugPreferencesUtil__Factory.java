/*
 * Creates SCDebugPreferencesUtil from an SCSharedPreferencesRepository; both the new object and
 * its dependency are resolved against the root scope that getTargetScope returns.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Holds the one SCDebugPreferencesUtil for the whole app in the root scope.
 */
public final class SCDebugPreferencesUtil__Factory implements Factory<SCDebugPreferencesUtil> {
  @Override
  public SCDebugPreferencesUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is fetched from the root scope, not the caller's, so it must be bound where
    // the root can see it; a binding made only in a child scope would not be found.
    return new SCDebugPreferencesUtil(targetScope.getInstance(SCSharedPreferencesRepository.class));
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

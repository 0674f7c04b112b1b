/*
 * Toothpick factory that builds HostProvider by constructor injection, resolving Application,
 * FeatureFlags and PreferencesStorage from the target scope and passing them in that order. Every
 * annotation query answers false and getTargetScope returns the scope it receives. Lookups
 * therefore happen in the requesting scope, and the factory declares no singleton, releasable or
 * scope binding.
 */
package com.stepstone.base.util;

import android.app.Application;

import app.contract.FeatureFlags;
import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.util.HostProvider.
 */
@SuppressWarnings("unchecked")
public final class HostProvider__Factory implements Factory<HostProvider> {
  @Override public HostProvider createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    Application application = toothpickParentScope.getInstance(Application.class);
    FeatureFlags featureResolver = toothpickParentScope.getInstance(FeatureFlags.class);
    PreferencesStorage preferencesRepository = toothpickParentScope.getInstance(PreferencesStorage.class);
    return new HostProvider(application, featureResolver, preferencesRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Toothpick factory that builds an SCApplicationInitializationTrace from the PreferencesStorage
 * and SCFirebasePerformanceApiWrapper found in the requesting scope. Every annotation flag returns
 * false, so the class is unscoped and each lookup creates a new instance.
 */
package com.stepstone.base.util.firebaseperformance;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationInitializationTrace__Factory implements Factory<SCApplicationInitializationTrace> {
  @Override
  public SCApplicationInitializationTrace createInstance(Scope scope) {
    // Both dependencies are resolved from the target scope, which here is simply the scope passed
    // in.
    Scope targetScope = getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCFirebasePerformanceApiWrapper scFirebasePerformanceApiWrapper = targetScope.getInstance(SCFirebasePerformanceApiWrapper.class);
    return new SCApplicationInitializationTrace(preferencesStorage, scFirebasePerformanceApiWrapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the caller's scope means dependencies resolve from wherever the request starts,
    // including that scope's ancestors.
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    // With no singleton marker, nothing is cached, so two lookups yield two separate trace
    // objects.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

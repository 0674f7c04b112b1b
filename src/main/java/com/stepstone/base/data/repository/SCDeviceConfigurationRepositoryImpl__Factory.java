/*
 * Builds the device configuration repository from the Application bound in the root scope. The
 * annotation methods are declared in a different order from the other factories, but their values
 * match the other root singletons: scoped, singleton, not releasable.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton factory for the device configuration repository held in the root scope.
 */
public final class SCDeviceConfigurationRepositoryImpl__Factory implements Factory<SCDeviceConfigurationRepositoryImpl> {
  @Override public SCDeviceConfigurationRepositoryImpl createInstance(Scope scope) {
    // getTargetScope is called inline, so the Application is always taken from the root scope.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCDeviceConfigurationRepositoryImpl(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}

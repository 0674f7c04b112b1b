/*
 * Toothpick factory that builds LoginLaterExperiment by passing a FeatureResolver from the given
 * scope to its constructor.
 */
package com.stepstone.base.util.experiment.loginlater;

import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginLaterExperiment__Factory implements Factory<LoginLaterExperiment> {
  @Override public LoginLaterExperiment createInstance(Scope scope) {
    // The target scope is the scope passed in, so the caller's scope must provide FeatureResolver,
    // and each call makes a new instance.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.experiment.loginlater.LoginLaterExperiment instance = new com.stepstone.base.util.experiment.loginlater.LoginLaterExperiment(targetScope.getInstance(FeatureResolver.class));
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so no scope, singleton or releasable handling applies to this class.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

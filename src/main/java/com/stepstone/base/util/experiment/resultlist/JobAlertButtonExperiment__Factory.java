/*
 * Toothpick factory that builds JobAlertButtonExperiment by passing a FeatureResolver from the
 * given scope to its constructor.
 */
package com.stepstone.base.util.experiment.resultlist;

import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class JobAlertButtonExperiment__Factory implements Factory<JobAlertButtonExperiment> {
  @Override public JobAlertButtonExperiment createInstance(Scope scope) {
    // The target scope is the scope passed in, so the caller's scope must provide FeatureResolver,
    // and each call makes a new instance.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.experiment.resultlist.JobAlertButtonExperiment instance = new com.stepstone.base.util.experiment.resultlist.JobAlertButtonExperiment(targetScope.getInstance(FeatureResolver.class));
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

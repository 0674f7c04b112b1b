/*
 * Creates ExternalApplicationCtaExperiment for the Toothpick injector from FeatureFlags. The flags
 * mark it as unscoped and not a singleton, so the injector may build a fresh instance for each
 * request.
 */
package com.stepstone.base.util.experiment.listing;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ExternalApplicationCtaExperiment__Factory implements Factory<ExternalApplicationCtaExperiment> {
  @Override
  public ExternalApplicationCtaExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FeatureFlags is looked up in the requesting scope and its ancestors.
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    return new ExternalApplicationCtaExperiment(featureFlags);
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means the caller's own scope chain supplies every dependency.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

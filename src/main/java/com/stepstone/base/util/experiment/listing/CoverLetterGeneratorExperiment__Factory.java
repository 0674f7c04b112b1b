/*
 * Toothpick factory that builds CoverLetterGeneratorExperiment by constructor injection.
 */
package com.stepstone.base.util.experiment.listing;

import feature.FeatureResolver;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a CoverLetterGeneratorExperiment from a FeatureResolver and a PreferencesStorage taken from
 * the given scope.
 */
public final class CoverLetterGeneratorExperiment__Factory implements Factory<CoverLetterGeneratorExperiment> {
  /**
   * Both arguments come from the target scope. Because that is the scope passed in, the caller's
   * scope must be able to supply FeatureResolver and PreferencesStorage. Each call constructs a
   * new object.
   */
  @Override public CoverLetterGeneratorExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment instance = new com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment(targetScope.getInstance(FeatureResolver.class), targetScope.getInstance(PreferencesStorage.class));
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five annotation flags false, Toothpick treats the class as unscoped, neither
   * singleton nor releasable.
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

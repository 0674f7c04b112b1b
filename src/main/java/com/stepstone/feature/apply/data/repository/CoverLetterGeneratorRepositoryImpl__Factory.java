/*
 * Toothpick factory for the cover letter generator repository, built from an experiment object, an
 * auth header provider and a feature resolver taken from the requesting scope. It sets no scope or
 * singleton flag, so each request constructs a new repository.
 */
package com.stepstone.feature.apply.data.repository;

import feature.FeatureResolver;

import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterGeneratorRepositoryImpl__Factory implements Factory<com.stepstone.feature.apply.data.repository.CoverLetterGeneratorRepositoryImpl> {
  @Override
  public com.stepstone.feature.apply.data.repository.CoverLetterGeneratorRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CoverLetterGeneratorExperiment coverLetterGeneratorExperiment = targetScope.getInstance(CoverLetterGeneratorExperiment.class);
    // The type is written with its full package name, but it resolves the same AuthHeaderProvider
    // binding that a plain import would.
    com.stepstone.base.util.AuthHeaderProvider authHeaderProvider = targetScope.getInstance(com.stepstone.base.util.AuthHeaderProvider.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    return new com.stepstone.feature.apply.data.repository.CoverLetterGeneratorRepositoryImpl(coverLetterGeneratorExperiment, authHeaderProvider, featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No caching flags are set, so nothing ties the repository's lifetime to a scope.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}

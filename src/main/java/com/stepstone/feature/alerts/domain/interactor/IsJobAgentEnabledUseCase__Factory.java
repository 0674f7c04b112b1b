/*
 * Produces IsJobAgentEnabledUseCase, whose only dependency is the FeatureFlags instance looked up
 * in the calling scope. No scope or singleton flag is set, so each createInstance call builds a
 * new use case.
 */
package com.stepstone.feature.alerts.domain.interactor;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class IsJobAgentEnabledUseCase__Factory implements Factory<IsJobAgentEnabledUseCase> {
  @Override
  public IsJobAgentEnabledUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If FeatureFlags cannot be obtained, the exception ends createInstance before the constructor
    // runs.
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);

    IsJobAgentEnabledUseCase isJobAgentEnabledUseCase = new IsJobAgentEnabledUseCase(featureFlags);

    return isJobAgentEnabledUseCase;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}

/*
 * Produces SemanticSearchExtensionFirstExperiment instances for Toothpick, each constructed with
 * the FeatureFlags found in the requesting scope. Every annotation flag is false, so a new object
 * is made for each injection rather than one shared per scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SemanticSearchExtensionFirstExperiment__Factory implements Factory<SemanticSearchExtensionFirstExperiment> {
  @Override
  public SemanticSearchExtensionFirstExperiment createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the flags are looked up where the injection was
    // requested.
    FeatureFlags featureFlags = getTargetScope(scope).getInstance(FeatureFlags.class);
    return new SemanticSearchExtensionFirstExperiment(featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Creates RemoveEmptyResultsJASuggestionExperiment for the Toothpick injector from the
 * FeatureFlags visible to the requesting scope. The flags mark it as unscoped and not a singleton,
 * so the injector does not hold on to the instance.
 */
package com.stepstone.base.util.experiment.resultlist;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveEmptyResultsJASuggestionExperiment__Factory implements Factory<RemoveEmptyResultsJASuggestionExperiment> {
  @Override
  public RemoveEmptyResultsJASuggestionExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FeatureFlags is the experiment's only dependency and comes from the caller's scope chain.
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    return new RemoveEmptyResultsJASuggestionExperiment(featureFlags);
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
    // Using the given scope means the binding nearest to the caller supplies the flags.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

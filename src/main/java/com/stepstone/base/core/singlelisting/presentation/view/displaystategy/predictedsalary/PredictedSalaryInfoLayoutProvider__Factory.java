/*
 * Builds a PredictedSalaryInfoLayoutProvider for Toothpick by looking up its one FeatureFlags
 * dependency in the requesting scope and passing it to the constructor. Every annotation flag is
 * false, so no instance is cached.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class PredictedSalaryInfoLayoutProvider__Factory implements Factory<PredictedSalaryInfoLayoutProvider> {
  @Override
  public PredictedSalaryInfoLayoutProvider createInstance(Scope scope) {
    // The target scope is the caller's own scope, so FeatureFlags is resolved there first and then
    // in its parent scopes.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlag = targetScope.getInstance(FeatureFlags.class);
    return new PredictedSalaryInfoLayoutProvider(featureFlag);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Builds an ApplyNativeConfiguration for Toothpick from one FeatureFlags dependency looked up in
 * the requesting scope. Every annotation flag is false, so each request creates a new, unscoped
 * instance.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApplyNativeConfiguration__Factory implements Factory<ApplyNativeConfiguration> {
  @Override
  public ApplyNativeConfiguration createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.contract.FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    return new ApplyNativeConfiguration(featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's own scope, so FeatureFlags is resolved from that scope or one of its
    // ancestors.
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Builds a LegacyFeatureConfigService for the Toothpick injector by wrapping FeatureFlags. It
 * resolves from the root scope, and the scope and singleton flags are true, so one service is
 * created and shared application-wide.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyFeatureConfigService__Factory implements Factory<LegacyFeatureConfigService> {
  @Override
  public LegacyFeatureConfigService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    return new LegacyFeatureConfigService(featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // FeatureFlags must therefore be bound in the root scope for this factory to succeed.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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

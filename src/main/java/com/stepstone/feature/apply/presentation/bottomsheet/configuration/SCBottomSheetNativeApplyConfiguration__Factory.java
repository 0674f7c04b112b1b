/*
 * Provides the bottom-sheet native-apply configuration, built around the FeatureResolver resolved
 * from the scope that makes the request.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration;

import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomSheetNativeApplyConfiguration__Factory implements Factory<SCBottomSheetNativeApplyConfiguration> {
  @Override public SCBottomSheetNativeApplyConfiguration createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    return new SCBottomSheetNativeApplyConfiguration(featureResolver);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * No scope or singleton flag is set, so the container creates a fresh configuration on every
   * request rather than sharing one. Each instance still receives whatever FeatureResolver the
   * scope chain yields.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

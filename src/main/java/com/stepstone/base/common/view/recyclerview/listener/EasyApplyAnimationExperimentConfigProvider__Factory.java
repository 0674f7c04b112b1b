/*
 * Toothpick factory that builds EasyApplyAnimationExperimentConfigProvider from the FeatureFlags
 * found in the scope it is given. Every flag returns false, so the factory reports no scope,
 * singleton or releasable annotation.
 */
package com.stepstone.base.common.view.recyclerview.listener;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class EasyApplyAnimationExperimentConfigProvider__Factory implements Factory<EasyApplyAnimationExperimentConfigProvider> {

  @Override
  public EasyApplyAnimationExperimentConfigProvider createInstance(Scope scope) {
    @SuppressWarnings("unchecked")
    FeatureFlags featureFlags = (FeatureFlags) getTargetScope(scope).getInstance(FeatureFlags.class);
    return new EasyApplyAnimationExperimentConfigProvider(featureFlags);
  }

  /**
   * The lookup uses the passed scope as is, without moving to the root scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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

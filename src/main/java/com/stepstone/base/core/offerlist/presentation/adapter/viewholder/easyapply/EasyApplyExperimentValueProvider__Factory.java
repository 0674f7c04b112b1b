/*
 * Toothpick factory that builds a new EasyApplyExperimentValueProvider on each request, wrapping
 * the FeatureResolver found through the requesting scope.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder.easyapply;

import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EasyApplyExperimentValueProvider__Factory implements Factory<EasyApplyExperimentValueProvider> {

  @Override
  @SuppressWarnings("unchecked")
  public EasyApplyExperimentValueProvider createInstance(Scope scope) {
    // The caller's scope is used as it is, so FeatureResolver may be bound in that scope or in any
    // ancestor.
    scope = getTargetScope(scope);
    EasyApplyExperimentValueProvider instance = new EasyApplyExperimentValueProvider(scope.getInstance(FeatureResolver.class));
    return instance;
  }

  /**
   * Every annotation flag returns false, so the provider is neither scoped nor a singleton.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Creates the app stepper state component provider from the feature resolver found in the root
 * scope. The flags mark it as a scoped singleton, so one provider is shared at the root.
 */
package com.stepstone.feature.appstepper.data.repository;

import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperStateComponentProviderImpl__Factory implements Factory<SCAppStepperStateComponentProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppStepperStateComponentProviderImpl createInstance(Scope scope) {
    // Swapping to the root scope means a feature resolver bound only in a child scope is ignored
    // here.
    scope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = scope.getInstance(FeatureResolver.class);
    FeatureResolver featureResolver = (FeatureResolver) parentImpl;
    return new SCAppStepperStateComponentProviderImpl(featureResolver
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}

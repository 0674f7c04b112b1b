/*
 * Toothpick factory that builds AdobeIdentifierRemovalConfigurationProviderImpl by constructor
 * injection, resolving the FeatureFlags it needs from the scope it is given. All annotation
 * queries answer false and getTargetScope returns the incoming scope unchanged. The dependency is
 * therefore looked up in the requesting scope, and the factory marks nothing as singleton,
 * releasable or scoped.
 */
package com.stepstone.base.tracking;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.tracking.AdobeIdentifierRemovalConfigurationProviderImpl.
 */
@SuppressWarnings("unchecked")
public final class AdobeIdentifierRemovalConfigurationProviderImpl__Factory implements Factory<AdobeIdentifierRemovalConfigurationProviderImpl> {
  @Override public AdobeIdentifierRemovalConfigurationProviderImpl createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    FeatureFlags featureResolver = toothpickParentScope.getInstance(FeatureFlags.class);
    return new AdobeIdentifierRemovalConfigurationProviderImpl(featureResolver);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

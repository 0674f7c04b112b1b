/*
 * Builds a fresh SCRemoteConfigFetchTrace for every request, wrapping the performance API wrapper.
 * The target scope is the one that asked and all flags are false. No instance is cached, and the
 * wrapper is resolved from that scope or its parents.
 */
package com.stepstone.base.util.firebaseperformance;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoteConfigFetchTrace__Factory implements Factory<SCRemoteConfigFetchTrace> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigFetchTrace createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    SCRemoteConfigFetchTrace target = new SCRemoteConfigFetchTrace(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here means that two traces injected into the same object are separate instances.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds a new SCIndividualTaskInitializationTrace around the performance API wrapper each time
 * one is requested. Unlike the root-scoped factories, getTargetScope returns the scope that asked
 * and every flag is false. Toothpick caches nothing, so each injection gets its own trace object.
 */
package com.stepstone.base.util.firebaseperformance;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIndividualTaskInitializationTrace__Factory implements Factory<SCIndividualTaskInitializationTrace> {
  @Override
  @SuppressWarnings("unchecked")
  public SCIndividualTaskInitializationTrace createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The wrapper is looked up in the requesting scope, so a binding in that scope or in any of
    // its parents can supply it.
    com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    SCIndividualTaskInitializationTrace target = new SCIndividualTaskInitializationTrace(param1);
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

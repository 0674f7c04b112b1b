/*
 * Tells Toothpick to build a new SCListingContentLoadTrace on each request and hand it an
 * SCFirebasePerformanceApiWrapper. No flag is set, so each caller gets its own trace object.
 */
package com.stepstone.base.core.singlelisting.presentation.trace;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingContentLoadTrace__Factory implements Factory<SCListingContentLoadTrace> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingContentLoadTrace createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The wrapper is resolved from the caller's scope and then its parents, so its binding may sit
    // in any scope above the one that asks for the trace.
    com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    SCListingContentLoadTrace target = new SCListingContentLoadTrace(param1);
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

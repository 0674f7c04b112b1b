/*
 * Constructs the send-application trace repository for Toothpick, wrapping the Firebase
 * Performance API wrapper found in the caller's scope.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendApplicationTraceRepositoryImpl__Factory implements Factory<SCSendApplicationTraceRepositoryImpl> {
  @Override public SCSendApplicationTraceRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFirebasePerformanceApiWrapper sCFirebasePerformanceApiWrapper = targetScope.getInstance(SCFirebasePerformanceApiWrapper.class);
    return new SCSendApplicationTraceRepositoryImpl(sCFirebasePerformanceApiWrapper);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The requesting scope serves as the target, and no scope or singleton flag is set. A new
   * repository is therefore created for each injection, though the wrapper it receives may be
   * shared if that wrapper's own binding is cached.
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

/*
 * Creates the Firebase performance reporter around the performance API wrapper resolved from the
 * root scope. With the scope and singleton flags set, Toothpick holds one reporter in the root
 * scope and shares it with every scope that asks.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebasePerformanceReporter__Factory implements Factory<FirebasePerformanceReporter> {
  @Override
  public FirebasePerformanceReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new FirebasePerformanceReporter(targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope ties the reporter's lifetime to the root scope rather than to the
    // scope that requested it.
    return scope.getRootScope();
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

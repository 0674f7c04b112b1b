/*
 * Creates a Firebase performance tracker from the performance reporter and the shared preferences
 * repository, both resolved in the scope passed in. All flags are false, so every request builds a
 * fresh tracker. Because the reporter's factory is a root-scoped singleton, those trackers
 * normally share one reporter and, through it, one performance wrapper.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebasePerformanceTracker__Factory implements Factory<FirebasePerformanceTracker> {
  @Override
  @SuppressWarnings("unchecked")
  public FirebasePerformanceTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The reporter lookup runs in the caller's scope, but its factory redirects creation to the
    // root scope.
    com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    FirebasePerformanceTracker target = new FirebasePerformanceTracker(param1, param2);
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

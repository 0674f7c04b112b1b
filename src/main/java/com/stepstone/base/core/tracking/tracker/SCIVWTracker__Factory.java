/*
 * Creates an SCIVWTracker by resolving an SCIVWReporter and an SCSharedPreferencesRepository from
 * the requesting scope and handing them to the constructor, reporter first. No flag is set, so
 * Toothpick treats the tracker as unscoped and calls createInstance again for each injection
 * instead of reusing one object.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIVWTracker__Factory implements Factory<com.stepstone.base.core.tracking.tracker.SCIVWTracker> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.core.tracking.tracker.SCIVWTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // The reporter is fetched before the repository; if either has no binding and cannot be built,
    // the lookup throws and no tracker is created.
    parentImpl = (com.stepstone.base.core.tracking.reporter.SCIVWReporter) targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCIVWReporter.class);
    com.stepstone.base.core.tracking.tracker.SCIVWTracker scIVWTracker = new com.stepstone.base.core.tracking.tracker.SCIVWTracker(
    (com.stepstone.base.core.tracking.reporter.SCIVWReporter) parentImpl,
    targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class)
    );
    return scIVWTracker;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

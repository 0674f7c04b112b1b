/*
 * Builds an SCComScoreTracker for Toothpick: createInstance asks the scope it is handed for an
 * SCComScoreReporter, then for an SCSharedPreferencesRepository, and passes both to the
 * constructor in that order. All five flag methods answer false and getTargetScope returns the
 * caller's scope, so the tracker is not kept as a singleton and is not moved to the root scope.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCComScoreTracker__Factory implements Factory<com.stepstone.base.core.tracking.tracker.SCComScoreTracker> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.core.tracking.tracker.SCComScoreTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = (com.stepstone.base.core.tracking.reporter.SCComScoreReporter) targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCComScoreReporter.class);
    com.stepstone.base.core.tracking.tracker.SCComScoreTracker scComScoreTracker = new com.stepstone.base.core.tracking.tracker.SCComScoreTracker(
    (com.stepstone.base.core.tracking.reporter.SCComScoreReporter) parentImpl,
    targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class)
    );
    return scComScoreTracker;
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
    // Dependencies therefore resolve from the requesting scope, so bindings made there or in its
    // parents are visible to the tracker.
    return scope;
  }
}

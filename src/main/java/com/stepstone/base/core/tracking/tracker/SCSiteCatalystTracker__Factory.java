/*
 * Supplies Toothpick with an SCSiteCatalystTracker whose only constructor argument is an
 * SCSitecatalystReporter taken from the requesting scope. Unlike the other tracker factories here,
 * it passes no shared-preferences repository. The factory carries no scope, singleton or
 * releasable flag, so each request produces a new tracker.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSiteCatalystTracker__Factory implements Factory<com.stepstone.base.core.tracking.tracker.SCSiteCatalystTracker> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.core.tracking.tracker.SCSiteCatalystTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = (com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter) targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter.class);
    com.stepstone.base.core.tracking.tracker.SCSiteCatalystTracker scSiteCatalystTracker = new com.stepstone.base.core.tracking.tracker.SCSiteCatalystTracker(
    (com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter) parentImpl
    );
    return scSiteCatalystTracker;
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
    // The reporter is therefore looked up in the scope that asked for the tracker, not in the root
    // scope.
    return scope;
  }
}

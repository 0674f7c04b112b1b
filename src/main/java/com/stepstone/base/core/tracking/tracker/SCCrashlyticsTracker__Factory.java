/*
 * Creates a crash tracker from the crash reporter and the shared preferences repository, both
 * taken from the scope passed in. No flag is set, so Toothpick makes a new tracker per request.
 * The reporter's factory is a root-scoped singleton, so those trackers share one reporter.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCrashlyticsTracker__Factory implements Factory<SCCrashlyticsTracker> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCrashlyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    SCCrashlyticsTracker target = new SCCrashlyticsTracker(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the caller's scope means child-scope bindings of either dependency are honoured.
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

/*
 * Creates a Firebase analytics tracker from three dependencies resolved in the scope passed in:
 * the Firebase analytics reporter, the Application and the shared preferences repository. All
 * flags are false, so a new tracker is built for every request. The values are passed to the
 * constructor in the order in which they were looked up.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFirebaseAnalyticsTracker__Factory implements Factory<SCFirebaseAnalyticsTracker> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFirebaseAnalyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter.class);
    // The Application is looked up like the other dependencies, so this scope or one of its
    // parents must supply it, or creation fails here.
    android.app.Application param2 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param3 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    SCFirebaseAnalyticsTracker target = new SCFirebaseAnalyticsTracker(param1, param2, param3);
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

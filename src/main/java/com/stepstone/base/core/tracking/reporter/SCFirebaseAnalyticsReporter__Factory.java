/*
 * Builds the SCFirebaseAnalyticsReporter for Toothpick from three root-scope instances: the
 * Firebase API wrapper, the URL config and the events deduplication mechanism, which
 * SCAdjustReporter's factory also pulls from the root scope.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFirebaseAnalyticsReporter__Factory implements Factory<SCFirebaseAnalyticsReporter> {

  @Override public SCFirebaseAnalyticsReporter createInstance(Scope s) {
    // Arguments are resolved in constructor order.
    Scope scope = getTargetScope(s);
    com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper a0 = scope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper.class);
    config.UrlConfig a1 = scope.getInstance(config.UrlConfig.class);
    com.stepstone.base.core.tracking.EventsDeduplicationMechanism a2 = scope.getInstance(com.stepstone.base.core.tracking.EventsDeduplicationMechanism.class);
    return new SCFirebaseAnalyticsReporter(a0, a1, a2);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With hasScopeAnnotation also true, a single reporter is kept in the root scope and handed to
   * every request.
   */
  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}

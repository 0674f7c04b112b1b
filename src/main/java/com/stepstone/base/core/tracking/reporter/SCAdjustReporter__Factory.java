/*
 * Builds the SCAdjustReporter for Toothpick: createInstance switches to the root scope and pulls
 * six constructor arguments from it in declaration order. One of them is the
 * AdobeAnalyticsReporter, which its own factory also keeps as a root-scope singleton, so both
 * reporters work with the same Adobe instance.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAdjustReporter__Factory implements Factory<SCAdjustReporter> {

  @Override public SCAdjustReporter createInstance(Scope s) {
    // The root scope, not the caller's scope, supplies all six arguments.
    Scope scope = getTargetScope(s);
    android.app.Application a0 = scope.getInstance(android.app.Application.class);
    com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper a1 = scope.getInstance(com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper.class);
    com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter a2 = scope.getInstance(com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter.class);
    config.UrlConfig a3 = scope.getInstance(config.UrlConfig.class);
    com.stepstone.base.core.common.SCIdGenerator a4 = scope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    com.stepstone.base.core.tracking.EventsDeduplicationMechanism a5 = scope.getInstance(com.stepstone.base.core.tracking.EventsDeduplicationMechanism.class);
    return new SCAdjustReporter(a0, a1, a2, a3, a4, a5);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    // The singleton flag plus the scope flag keep one SCAdjustReporter in the root scope for every
    // requester.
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

/*
 * Builds a fresh SCAdjustTracker on every request, unlike the reporter factories: getTargetScope
 * returns the caller's scope unchanged, and both the singleton and scope flags are false.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAdjustTracker__Factory implements Factory<SCAdjustTracker> {

  @Override public SCAdjustTracker createInstance(Scope s) {
    // Arguments are looked up from the requesting scope, but the SCAdjustReporter it receives is
    // still the root-scope singleton that its own factory declares.
    Scope scope = getTargetScope(s);
    com.stepstone.base.core.tracking.reporter.SCAdjustReporter a0 = scope.getInstance(com.stepstone.base.core.tracking.reporter.SCAdjustReporter.class);
    config.UrlConfig a1 = scope.getInstance(config.UrlConfig.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository a2 = scope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    return new SCAdjustTracker(a0, a1, a2);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False here means no instance is cached.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Builds a CrashReporterImpl for the Toothpick injector by wrapping the SCCrashlyticsReporter
 * found in the caller's scope. All annotation flags are false and the target scope is the one
 * passed in, so each request yields a new reporter.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class CrashReporterImpl__Factory implements Factory<CrashReporterImpl> {
  @Override
  public CrashReporterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCrashlyticsReporter sCCrashlyticsReporter = targetScope.getInstance(SCCrashlyticsReporter.class);
    return new CrashReporterImpl(sCCrashlyticsReporter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No root redirection, so the Crashlytics reporter is looked up starting from the requesting
    // scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

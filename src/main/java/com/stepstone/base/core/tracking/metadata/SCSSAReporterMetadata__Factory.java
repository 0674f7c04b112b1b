/*
 * Builds one SCSSAReporterMetadata instance from SCTrackingSessionManager and UrlConfig, both
 * taken from the root scope. With the singleton and scope flags set, Toothpick creates it on the
 * first request and hands that same instance to every later request.
 */
package com.stepstone.base.core.tracking.metadata;

import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import config.UrlConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSSAReporterMetadata__Factory implements Factory<SCSSAReporterMetadata> {
  @Override
  public SCSSAReporterMetadata createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackingSessionManager trackingSessionManager = targetScope.getInstance(SCTrackingSessionManager.class);
    UrlConfig urlConfig = targetScope.getInstance(UrlConfig.class);
    return new SCSSAReporterMetadata(trackingSessionManager, urlConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root means the tracking session manager and URL config must be bound at
    // root level, not only in a child scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    // Singleton plus the scope flag ties the single instance to the root scope returned above, so
    // it lives as long as that scope.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}

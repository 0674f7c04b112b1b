/*
 * Builds the SCSSAReporter for Toothpick by taking the URL config, the SSA API wrapper and two
 * metadata objects from the root scope, then passing them to the constructor in that order.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSSAReporter__Factory implements Factory<SCSSAReporter> {

  @Override public SCSSAReporter createInstance(Scope s) {
    Scope scope = getTargetScope(s);
    config.UrlConfig a0 = scope.getInstance(config.UrlConfig.class);
    com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper a1 = scope.getInstance(com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper.class);
    com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata a2 = scope.getInstance(com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata.class);
    com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata a3 = scope.getInstance(com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata.class);
    return new SCSSAReporter(a0, a1, a2, a3);
  }

  /**
   * Returning the root scope fixes both where the arguments are looked up and where the singleton
   * instance is stored.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Marked singleton, so later requests from any child scope get the same reporter.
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

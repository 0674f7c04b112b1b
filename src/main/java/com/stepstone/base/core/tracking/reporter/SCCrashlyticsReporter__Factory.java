/*
 * Creates the crash reporter around the crash API wrapper resolved from the root scope. The true
 * scope and singleton flags make Toothpick keep one shared reporter there.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCrashlyticsReporter__Factory implements Factory<SCCrashlyticsReporter> {
  @Override
  public SCCrashlyticsReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The wrapper must be obtainable from the root scope; a binding made only in a child scope is
    // not seen.
    return new SCCrashlyticsReporter(targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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

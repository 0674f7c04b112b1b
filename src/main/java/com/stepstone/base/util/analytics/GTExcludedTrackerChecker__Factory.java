/*
 * Toothpick factory that creates a fresh GTExcludedTrackerChecker on every request, with no
 * dependencies and no scope or singleton flags.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class GTExcludedTrackerChecker__Factory implements Factory<GTExcludedTrackerChecker> {
  @Override
  @SuppressWarnings("unchecked")
  public GTExcludedTrackerChecker createInstance(Scope scope) {
    return new GTExcludedTrackerChecker();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, so the instance is not tied to the root, and with
    // every flag false nothing is cached.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}

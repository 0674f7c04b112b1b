/*
 * Creates SCGoogleApiFactory as a singleton in the root scope; its constructor takes no arguments.
 * The releasable flags are false, so once built the instance stays in that scope.
 */
package com.stepstone.base.util.googleplay;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoogleApiFactory__Factory implements Factory<SCGoogleApiFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGoogleApiFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoogleApiFactory target = new SCGoogleApiFactory();
    return target;
  }

  /**
   * The root scope makes every child scope receive the same instance.
   */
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

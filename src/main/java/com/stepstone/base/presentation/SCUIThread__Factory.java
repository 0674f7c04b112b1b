/*
 * Toothpick factory for SCUIThread, which takes no dependencies. It is a singleton of the root
 * scope, so one instance serves the whole app.
 */
package com.stepstone.base.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUIThread__Factory implements Factory<SCUIThread> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUIThread createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUIThread target = new SCUIThread();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With the root scope as target, the instance is cached there and outlives any child scope it
    // was requested from.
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

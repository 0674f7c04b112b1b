package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the application lifecycle handler for Toothpick; a singleton of the root scope, with no
 * dependencies.
 */
@SuppressWarnings("all")
public final class SCApplicationLifecycleHandler__Factory implements Factory<SCApplicationLifecycleHandler> {
  @Override public SCApplicationLifecycleHandler createInstance(Scope scope) {
    return new SCApplicationLifecycleHandler();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}

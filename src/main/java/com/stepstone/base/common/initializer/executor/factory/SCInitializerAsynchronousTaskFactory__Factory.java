/*
 * Toothpick factory that creates a new SCInitializerAsynchronousTaskFactory on each request in the
 * requesting scope. All its flags are false, so nothing is cached.
 */
package com.stepstone.base.common.initializer.executor.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitializerAsynchronousTaskFactory__Factory implements Factory<SCInitializerAsynchronousTaskFactory> {
  @Override public SCInitializerAsynchronousTaskFactory createInstance(Scope scope) {
    return new SCInitializerAsynchronousTaskFactory();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

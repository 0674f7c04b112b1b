/*
 * Toothpick factory that builds a new SCApplicationInitializerExecutor on every request. With all
 * flags false and the requesting scope as the target, no instance is cached, and each lookup gets
 * a fresh executor.
 */
package com.stepstone.base.common.initializer;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationInitializerExecutor__Factory implements Factory<SCApplicationInitializerExecutor> {
  @Override public SCApplicationInitializerExecutor createInstance(Scope scope) {
    return new SCApplicationInitializerExecutor();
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

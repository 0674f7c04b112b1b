/*
 * Toothpick factory for SCInitializerAsynchronousTaskExecutorFactory. Because it targets the root
 * scope with the scope and singleton flags set, all initializer code shares one instance.
 */
package com.stepstone.base.common.initializer.executor.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitializerAsynchronousTaskExecutorFactory__Factory implements Factory<SCInitializerAsynchronousTaskExecutorFactory> {
  @Override public SCInitializerAsynchronousTaskExecutorFactory createInstance(Scope scope) {
    return new SCInitializerAsynchronousTaskExecutorFactory();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Toothpick factory that builds an SCApplicationInitializerProxy around an executor resolved from
 * the target scope. All flags are false, so each request produces a new proxy.
 */
package com.stepstone.base.common.initializer;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationInitializerProxy__Factory implements Factory<SCApplicationInitializerProxy> {
  @Override public SCApplicationInitializerProxy createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The executor is resolved from the same scope the proxy was requested in, through that
    // scope's bindings.
    SCApplicationInitializerExecutor executor = scope.getInstance(SCApplicationInitializerExecutor.class);
    return new SCApplicationInitializerProxy(executor);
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

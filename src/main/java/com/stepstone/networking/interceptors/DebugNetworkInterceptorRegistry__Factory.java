/*
 * Builds a DebugNetworkInterceptorRegistry for Toothpick from the Application and the
 * DebugNetworkPreferences, both resolved from the scope it is asked in. The target scope is that
 * same scope and every annotation flag reports false, so the registry declares no scope and no
 * singleton of its own.
 */
package com.stepstone.networking.interceptors;

import toothpick.Factory;
import toothpick.Scope;

public final class DebugNetworkInterceptorRegistry__Factory implements Factory<DebugNetworkInterceptorRegistry> {
  @Override public DebugNetworkInterceptorRegistry createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new DebugNetworkInterceptorRegistry(scope.getInstance(android.app.Application.class),
        scope.getInstance(com.stepstone.networking.prefs.DebugNetworkPreferences.class));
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

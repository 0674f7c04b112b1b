/*
 * Builds a NetworkInterceptorRegistryHolder around a DebugNetworkInterceptorRegistry.
 * getTargetScope moves creation to the root scope, and the scope and singleton flags report true,
 * so the holder is bound once at the root of the scope tree. Its registry is looked up in that
 * root scope too, not in the caller's child scope.
 */
package com.stepstone.networking.interceptors;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkInterceptorRegistryHolder__Factory implements Factory<NetworkInterceptorRegistryHolder> {
  @Override public NetworkInterceptorRegistryHolder createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new NetworkInterceptorRegistryHolder(scope.getInstance(DebugNetworkInterceptorRegistry.class));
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

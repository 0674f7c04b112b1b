/*
 * Builds SCUriUtil for Toothpick from the HostProvider found in the scope that asks for it.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.util.SCUriUtil.
 */
@SuppressWarnings("unchecked")
public final class SCUriUtil__Factory implements Factory<SCUriUtil> {
  @Override public SCUriUtil createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    HostProvider hostProvider = toothpickParentScope.getInstance(HostProvider.class);
    return new SCUriUtil(hostProvider);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Every flag is false and getTargetScope returns the scope unchanged, so Toothpick creates a
   * fresh instance on each request instead of caching one. HostProvider must be resolvable from
   * the requesting scope.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

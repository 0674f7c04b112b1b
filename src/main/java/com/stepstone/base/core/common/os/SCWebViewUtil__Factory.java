/*
 * Tells Toothpick to build SCWebViewUtil with its no-argument constructor and to keep the one
 * result in the root scope.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

public final class SCWebViewUtil__Factory implements Factory<SCWebViewUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCWebViewUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCWebViewUtil target = new SCWebViewUtil();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope means all scopes share the cached instance, and it lives as long as
    // the root scope does.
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

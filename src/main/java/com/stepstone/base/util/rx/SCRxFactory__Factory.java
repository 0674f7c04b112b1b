/*
 * Creates SCRxFactory with its no-argument constructor as a singleton of the root scope. Toothpick
 * builds it on the first request and then returns the cached instance to every scope below the
 * root.
 */
package com.stepstone.base.util.rx;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRxFactory__Factory implements Factory<SCRxFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRxFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRxFactory target = new SCRxFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

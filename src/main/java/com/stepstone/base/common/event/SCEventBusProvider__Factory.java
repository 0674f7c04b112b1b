/*
 * Toothpick factory for SCEventBusProvider. Because the scope and singleton flags are true and the
 * target is the root scope, one provider is created there and shared by every child scope.
 */
package com.stepstone.base.common.event;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEventBusProvider__Factory implements Factory<SCEventBusProvider> {
  @Override
  public SCEventBusProvider createInstance(Scope scope) {
    return new SCEventBusProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope keeps a single provider alive for the whole scope tree.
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

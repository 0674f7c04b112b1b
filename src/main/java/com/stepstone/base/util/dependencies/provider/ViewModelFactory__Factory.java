/*
 * Builds a ViewModelFactory with its no-argument constructor. Every flag is false and the caller's
 * scope is kept, so each lookup produces a separate factory instance that is never cached.
 */
package com.stepstone.base.util.dependencies.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewModelFactory__Factory implements Factory<ViewModelFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public ViewModelFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ViewModelFactory target = new ViewModelFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept, although no dependency is looked up in it.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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

/*
 * Lets Toothpick build SCApplicationLifecycleHandler through its no-argument constructor and keep
 * one instance in the root scope.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationLifecycleHandler__Factory implements Factory<SCApplicationLifecycleHandler> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplicationLifecycleHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCApplicationLifecycleHandler target = new SCApplicationLifecycleHandler();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope keeps the one instance in place when a child scope that requested
    // it is closed.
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

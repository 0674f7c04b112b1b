package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the Firebase performance API wrapper with its no-argument constructor. With the scope
 * and singleton flags true, Toothpick keeps one wrapper in the root scope, and the performance
 * reporter's factory receives that instance.
 */
public final class SCFirebasePerformanceApiWrapper__Factory implements Factory<SCFirebasePerformanceApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFirebasePerformanceApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFirebasePerformanceApiWrapper target = new SCFirebasePerformanceApiWrapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Tying the wrapper to the root scope keeps it alive independently of the scope that first
    // asked for it.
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

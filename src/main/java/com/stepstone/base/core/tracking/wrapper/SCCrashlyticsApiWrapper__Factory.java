package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the crash API wrapper with its no-argument constructor and marks it as a root-scoped
 * singleton. The crash reporter's factory resolves this single wrapper from the root scope.
 */
public final class SCCrashlyticsApiWrapper__Factory implements Factory<SCCrashlyticsApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCrashlyticsApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCrashlyticsApiWrapper target = new SCCrashlyticsApiWrapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope means every requester, whatever its own scope, receives the same
    // wrapper.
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

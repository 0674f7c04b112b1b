/*
 * Builds SCAlertCreatedListenerImpl for Toothpick from the Application and SCAndroidObjectsFactory
 * visible from the requesting scope. Every flag is false and the target is the caller's own scope,
 * so nothing is cached and each injection gets a new instance.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertCreatedListenerImpl__Factory implements Factory<SCAlertCreatedListenerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAlertCreatedListenerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param2 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCAlertCreatedListenerImpl target = new SCAlertCreatedListenerImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the given scope lets the two lookups see bindings of that scope and of its parents.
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

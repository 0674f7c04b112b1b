/*
 * Builds SCFavouritesSyncEventListenerImpl for Toothpick from the Application and
 * SCAndroidObjectsFactory found from the requesting scope. All flags are false, so each injection
 * gets its own new listener instead of a cached one.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouritesSyncEventListenerImpl__Factory implements Factory<SCFavouritesSyncEventListenerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFavouritesSyncEventListenerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param2 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCFavouritesSyncEventListenerImpl target = new SCFavouritesSyncEventListenerImpl(param1, param2);
    return target;
  }

  /**
   * The requesting scope is used unchanged, so for the two lookups a binding in a child scope is
   * found before any binding in its parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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

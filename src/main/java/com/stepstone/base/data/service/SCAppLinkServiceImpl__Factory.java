/*
 * Creates SCAppLinkServiceImpl instances for Toothpick, giving each one the Android Application,
 * the database helper and the preferences storage from the requesting scope. All annotation flags
 * are false, so the service is not cached and a new one is built for every injection.
 */
package com.stepstone.base.data.service;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppLinkServiceImpl__Factory implements Factory<SCAppLinkServiceImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCAppLinkServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The target is the caller's scope, so the Application must be reachable from that scope or
    // one of its parents.
    com.stepstone.base.data.service.SCAppLinkServiceImpl scAppLinkServiceImpl = new com.stepstone.base.data.service.SCAppLinkServiceImpl(targetScope.getInstance(android.app.Application.class)
    , targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class)
    , targetScope.getInstance(PreferencesStorage.class)
    );
    return scAppLinkServiceImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

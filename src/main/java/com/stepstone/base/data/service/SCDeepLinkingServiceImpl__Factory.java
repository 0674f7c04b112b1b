/*
 * Creates the single SCDeepLinkingServiceImpl for Toothpick from the Android Application, the
 * preferences storage, the locale utility and the URI utility. The scope and singleton flags are
 * true and the root is the target scope, so one service is built and shared across all scopes.
 */
package com.stepstone.base.data.service;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeepLinkingServiceImpl__Factory implements Factory<SCDeepLinkingServiceImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCDeepLinkingServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four lookups go to the root scope, so each type must be resolvable there.
    com.stepstone.base.data.service.SCDeepLinkingServiceImpl scDeepLinkingServiceImpl = new com.stepstone.base.data.service.SCDeepLinkingServiceImpl(targetScope.getInstance(android.app.Application.class)
    , targetScope.getInstance(PreferencesStorage.class)
    , targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class)
    , targetScope.getInstance(com.stepstone.base.util.SCUriUtil.class)
    );
    return scDeepLinkingServiceImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Creates the single SCBackgroundNotificationServiceImpl for Toothpick, passing the Android
 * Application, a home navigator, the shared-preferences repository and feature flags. The scope
 * and singleton flags are true and the root is the target scope, so Toothpick builds one service
 * on first use and keeps it there for later requests.
 */
package com.stepstone.base.data.service;

import app.contract.FeatureFlags;

import app.intents.HomeNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBackgroundNotificationServiceImpl__Factory implements Factory<SCBackgroundNotificationServiceImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCBackgroundNotificationServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl scBackgroundNotificationServiceImpl = new com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl(targetScope.getInstance(android.app.Application.class)
    , targetScope.getInstance(HomeNavigator.class)
    , targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class)
    , targetScope.getInstance(FeatureFlags.class)
    );
    return scBackgroundNotificationServiceImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root means the navigator and the other dependencies are also taken from the
    // root, not from the child scope that made the request.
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

/*
 * Constructs IsRefreshTokenReadyForUpdateUseCase from feature flags, the session utility and
 * preferences storage, all taken from the requesting scope. It takes no threading or Rx
 * dependencies, unlike most factories in this package. Because every annotation flag is false,
 * Toothpick treats it as unscoped and builds it anew on each request.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;

import app.data.repository.PreferencesStorage;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class IsRefreshTokenReadyForUpdateUseCase__Factory implements Factory<IsRefreshTokenReadyForUpdateUseCase> {
  @Override
  public IsRefreshTokenReadyForUpdateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    // Constructor order here is flags, session, preferences; the lookups above follow the same
    // order.
    return new IsRefreshTokenReadyForUpdateUseCase(featureFlags, sessionUtil, preferencesStorage
    );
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
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged leaves the three dependencies to whatever that scope
    // resolves.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

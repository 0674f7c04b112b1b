/*
 * Provides SwitchRecentSearchNotificationsUseCase, wiring it to the preferences storage and an
 * AlertScreenCallback obtained from the requesting scope. It needs no threading helpers and sets
 * no scope or singleton flag, so each request produces a fresh instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import app.emailalerts.AlertScreenCallback;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SwitchRecentSearchNotificationsUseCase__Factory implements Factory<SwitchRecentSearchNotificationsUseCase> {
  @Override
  public SwitchRecentSearchNotificationsUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    // The callback must be reachable from the scope passed in, since resolution starts there
    // rather than at the root.
    AlertScreenCallback alertScreenCallback = targetScope.getInstance(AlertScreenCallback.class);

    SwitchRecentSearchNotificationsUseCase switchRecentSearchNotificationsUseCase = new SwitchRecentSearchNotificationsUseCase(preferencesStorage, alertScreenCallback);

    return switchRecentSearchNotificationsUseCase;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

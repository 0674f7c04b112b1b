/*
 * Builds a LegacyUserSettingsRepository around a PreferencesStorage taken from the requesting
 * scope. All flags are false, so each request yields a new, uncached instance.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyUserSettingsRepository__Factory implements Factory<LegacyUserSettingsRepository> {
  @Override
  public LegacyUserSettingsRepository createInstance(Scope scope) {
    // Since the lookup uses the caller's scope, the repository uses whichever PreferencesStorage
    // binding is nearest to the requesting scope.
    PreferencesStorage preferencesStorage = getTargetScope(scope).getInstance(PreferencesStorage.class);
    return new LegacyUserSettingsRepository(preferencesStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The type is unscoped, so no parent scope is chosen.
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

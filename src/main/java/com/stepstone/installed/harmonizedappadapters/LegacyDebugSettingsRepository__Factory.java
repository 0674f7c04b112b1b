/*
 * Builds a LegacyDebugSettingsRepository for the Toothpick injector around PreferencesStorage,
 * resolved from the caller's scope. All annotation flags are false, so the injector constructs a
 * new repository for each request.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyDebugSettingsRepository__Factory implements Factory<LegacyDebugSettingsRepository> {
  @Override
  public LegacyDebugSettingsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    return new LegacyDebugSettingsRepository(preferencesStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No root redirection here; preferences storage is looked up from the requesting scope upward.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

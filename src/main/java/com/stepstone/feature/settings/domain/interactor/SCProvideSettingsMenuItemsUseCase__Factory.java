/*
 * Creates an SCProvideSettingsMenuItemsUseCase for Toothpick from a SettingsRepository and a
 * ConfigRepository looked up in the given scope. Because every annotation flag is false, Toothpick
 * treats the use case as unscoped and non-singleton.
 */
package com.stepstone.feature.settings.domain.interactor;

import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

import settings.SettingsRepository;

public final class SCProvideSettingsMenuItemsUseCase__Factory implements Factory<SCProvideSettingsMenuItemsUseCase> {
  @Override
  public SCProvideSettingsMenuItemsUseCase createInstance(Scope scope) {
    // The target scope is the scope passed in, so both lookups start there.
    Scope targetScope = this.getTargetScope(scope);
    SettingsRepository settingsRepository = targetScope.getInstance(SettingsRepository.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    // The settings repository comes first and the config repository second, matching the
    // constructor.
    return new SCProvideSettingsMenuItemsUseCase(settingsRepository, configRepository);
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
  public boolean hasSingletonAnnotation() {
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
}

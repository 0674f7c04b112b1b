/*
 * Creates an SCSwitchTrackingStateUseCase for Toothpick from a SettingsRepository, the concrete
 * SCSettingsEventTrackingRepositoryImpl and FeatureFlags. All three are resolved from the given
 * scope and passed in that order. Each annotation flag is false, so Toothpick neither caches the
 * result as a singleton nor binds it to a scope.
 */
package com.stepstone.feature.settings.domain.interactor;

import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

import settings.SettingsRepository;

public final class SCSwitchTrackingStateUseCase__Factory implements Factory<SCSwitchTrackingStateUseCase> {
  @Override
  public SCSwitchTrackingStateUseCase createInstance(Scope scope) {
    // Lookups use the scope passed in, since getTargetScope returns it as is.
    Scope targetScope = this.getTargetScope(scope);
    SettingsRepository settingsRepository = targetScope.getInstance(SettingsRepository.class);
    // This lookup requests the implementation class itself rather than an abstraction, so the
    // scope must be able to supply that exact type.
    SCSettingsEventTrackingRepositoryImpl scSettingsEventTrackingRepositoryImpl = targetScope.getInstance(SCSettingsEventTrackingRepositoryImpl.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    return new SCSwitchTrackingStateUseCase(settingsRepository, scSettingsEventTrackingRepositoryImpl, featureFlags);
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

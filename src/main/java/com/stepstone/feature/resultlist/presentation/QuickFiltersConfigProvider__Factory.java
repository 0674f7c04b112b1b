/*
 * Builds QuickFiltersConfigProvider instances for Toothpick from the FeatureFlags and
 * DeviceConfigurationRepository visible in the requesting scope. FiltersButtonViewModel__Factory
 * requests this type. Every annotation flag here is false, so each such view model receives a
 * provider of its own unless the scope binds the type.
 */
package com.stepstone.feature.resultlist.presentation;

import app.contract.FeatureFlags;

import com.stepstone.base.data.repository.DeviceConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class QuickFiltersConfigProvider__Factory implements Factory<QuickFiltersConfigProvider> {
  @Override
  public QuickFiltersConfigProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    DeviceConfigurationRepository deviceConfigurationRepository = targetScope.getInstance(DeviceConfigurationRepository.class);
    // The flags go first and the device configuration second, matching the constructor's
    // parameters.
    return new QuickFiltersConfigProvider(featureFlags, deviceConfigurationRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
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
}

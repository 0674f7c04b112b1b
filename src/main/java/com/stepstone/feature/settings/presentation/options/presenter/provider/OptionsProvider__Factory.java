/*
 * Toothpick factory for OptionsProvider that resolves its four collaborators from the root scope.
 * It marks the class as scoped and singleton, so Toothpick keeps a single instance there.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;

import app.contract.FeatureFlags;

import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OptionsProvider__Factory implements Factory<OptionsProvider> {
  @Override
  public OptionsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    return new OptionsProvider(localeUtil, configRepository, featureFlags, sessionUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the root scope instead of the caller's: lookups start at the root, so bindings made
    // only in child scopes are not visible to this provider.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True here, unlike in the presenter factories, which lets Toothpick cache the created
    // provider in the target scope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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

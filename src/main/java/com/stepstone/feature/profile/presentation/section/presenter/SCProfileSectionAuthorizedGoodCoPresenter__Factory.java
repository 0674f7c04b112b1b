/*
 * Builds the GoodCo profile section presenter from a PreferencesStorage, a
 * DeviceConfigurationRepository and a FeatureResolver, all resolved in the requesting scope. Every
 * flag is false and getTargetScope returns its argument, so the factory asks for no caching and no
 * scope redirection.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import com.stepstone.base.data.repository.DeviceConfigurationRepository;
import app.data.repository.PreferencesStorage;
import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedGoodCoPresenter__Factory implements Factory<SCProfileSectionAuthorizedGoodCoPresenter> {
  @Override
  public SCProfileSectionAuthorizedGoodCoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The local variable is named preferencesRepository, but it holds the PreferencesStorage
    // binding, which is the type the constructor's first parameter takes.
    PreferencesStorage preferencesRepository = targetScope.getInstance(PreferencesStorage.class);
    DeviceConfigurationRepository deviceConfigurationRepository = targetScope.getInstance(DeviceConfigurationRepository.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCProfileSectionAuthorizedGoodCoPresenter instance = new SCProfileSectionAuthorizedGoodCoPresenter(preferencesRepository, deviceConfigurationRepository, featureResolver);
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

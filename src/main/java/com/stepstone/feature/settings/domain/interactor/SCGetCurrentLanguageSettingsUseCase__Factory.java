/*
 * Creates an SCGetCurrentLanguageSettingsUseCase for Toothpick. It resolves a PreferencesStorage
 * and a LanguageRepository from the given scope and passes them to the constructor in that order.
 * Every has…Annotation method answers false, so the use case is neither held as a singleton nor
 * tied to a scope.
 */
package com.stepstone.feature.settings.domain.interactor;

import app.data.repository.PreferencesStorage;
import app.data.repository.LanguageRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetCurrentLanguageSettingsUseCase__Factory implements Factory<SCGetCurrentLanguageSettingsUseCase> {
  @Override
  public SCGetCurrentLanguageSettingsUseCase createInstance(Scope scope) {
    // getTargetScope is the identity, so both lookups start in the caller's scope.
    Scope targetScope = this.getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    LanguageRepository languageRepository = targetScope.getInstance(LanguageRepository.class);
    return new SCGetCurrentLanguageSettingsUseCase(preferencesStorage, languageRepository);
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

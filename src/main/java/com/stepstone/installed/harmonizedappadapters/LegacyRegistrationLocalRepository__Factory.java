/*
 * Builds a LegacyRegistrationLocalRepository from four dependencies: preferences storage, locale
 * utility, static pages config and the consent check use case. All four are looked up in the root
 * scope. The flags report both a scope and a singleton annotation. Toothpick therefore keeps one
 * instance in the root scope and reuses it for requests from any scope below it.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase;
import com.stepstone.base.util.SCLocaleUtil;

import app.listing2.StaticPagesConfig;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyRegistrationLocalRepository__Factory implements Factory<LegacyRegistrationLocalRepository> {
  @Override
  public LegacyRegistrationLocalRepository createInstance(Scope scope) {
    // Lookups go to the root rather than the requesting scope, so bindings declared only in a
    // child scope are invisible here and every dependency must be bound at the root.
    Scope targetScope = getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    StaticPagesConfig staticPagesConfig = targetScope.getInstance(StaticPagesConfig.class);
    CheckGoogleTagsConsentUseCase checkGoogleTagsConsentUseCase = targetScope.getInstance(CheckGoogleTagsConsentUseCase.class);
    // The four arguments follow the constructor's parameter order.
    return new LegacyRegistrationLocalRepository(preferencesStorage, localeUtil, staticPagesConfig, checkGoogleTagsConsentUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    // This flag works together with the root target scope and the singleton flag: together they
    // pin the single cached instance to the root scope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Builds a LegacyAuthenticationLocalRepository for the Toothpick injector from feature flags and
 * the Google tags consent use case. The root scope is the target, and the scope and singleton
 * flags are true, so the first instance built is kept in the root and shared.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAuthenticationLocalRepository__Factory implements Factory<LegacyAuthenticationLocalRepository> {
  @Override
  public LegacyAuthenticationLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    CheckGoogleTagsConsentUseCase checkGoogleTagsConsentUseCase = targetScope.getInstance(CheckGoogleTagsConsentUseCase.class);
    // The constructor takes feature flags first, then the consent use case.
    return new LegacyAuthenticationLocalRepository(featureFlags, checkGoogleTagsConsentUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Both dependencies resolve from the root scope, so the same repository serves every child
    // scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

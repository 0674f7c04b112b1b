/*
 * Toothpick factory that creates a CheckGoogleTagsConsentUseCase with
 * SCSharedPreferencesRepository and FeatureFlags, both resolved from the scope passed in, in
 * constructor order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckGoogleTagsConsentUseCase__Factory implements Factory<CheckGoogleTagsConsentUseCase> {
  @Override
  public CheckGoogleTagsConsentUseCase createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so both dependencies come from the caller's
    // scope or from its parent scopes.
    scope = getTargetScope(scope);
    CheckGoogleTagsConsentUseCase checkGoogleTagsConsentUseCase = new CheckGoogleTagsConsentUseCase((scope.getInstance(SCSharedPreferencesRepository.class)),(scope.getInstance(FeatureFlags.class)));
    return checkGoogleTagsConsentUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Evaluates to false, because none of the checks reports a scope, singleton or releasable
    // annotation.
    return hasScopeAnnotation() || hasSingletonAnnotation() || hasProvidesSingletonAnnotation() || hasProvidesReleasableAnnotation();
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

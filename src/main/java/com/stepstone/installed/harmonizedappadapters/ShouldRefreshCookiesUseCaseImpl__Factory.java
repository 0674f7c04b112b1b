/*
 * Builds a ShouldRefreshCookiesUseCaseImpl from five collaborators resolved in the requesting
 * scope. They are the session utility, a date provider, the refresh-token readiness use case, the
 * cookie validity use case and the feature flags. No annotation flag is set, so each request
 * produces a new instance rather than a shared one.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.interactor.AreCookiesValidUseCase;
import com.stepstone.base.domain.interactor.IsRefreshTokenReadyForUpdateUseCase;
import com.stepstone.base.util.SCSessionUtil;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldRefreshCookiesUseCaseImpl__Factory implements Factory<ShouldRefreshCookiesUseCaseImpl> {
  @Override
  public ShouldRefreshCookiesUseCaseImpl createInstance(Scope scope) {
    // The target scope is the caller's own scope, and all five lookups reuse it.
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    IsRefreshTokenReadyForUpdateUseCase isRefreshTokenReadyForUpdateUseCase =
        targetScope.getInstance(IsRefreshTokenReadyForUpdateUseCase.class);
    AreCookiesValidUseCase areCookiesValidUseCase =
        targetScope.getInstance(AreCookiesValidUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // Constructor arguments follow the order of the lookups above. Adding a dependency means
    // adding both a lookup and an argument in the matching position.
    return new ShouldRefreshCookiesUseCaseImpl(
        sessionUtil,
        dateProvider,
        isRefreshTokenReadyForUpdateUseCase,
        areCookiesValidUseCase,
        featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged fits the unscoped flags below, so no root-level caching
    // applies to this use case.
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
  public boolean hasProvidesSingletonAnnotation() {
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
}

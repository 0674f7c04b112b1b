/*
 * Toothpick factory that builds a new UserDataSynchronisationWorkerFactory on each request,
 * passing it the OAuth-token and user-info refresh use cases, a save-status use case, a job-ads
 * refresh use case and the feature flags. The binding is unscoped and not a singleton:
 * getTargetScope hands back the requesting scope, so every dependency is looked up from wherever
 * the request starts and no instance is cached.
 */
package com.stepstone.base.work.user;

import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;

import app.account.ChangeSaveStatusUseCase;
import app.account.RefreshJobAdsUseCase;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class UserDataSynchronisationWorkerFactory__Factory implements Factory<UserDataSynchronisationWorkerFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public UserDataSynchronisationWorkerFactory createInstance(Scope scope) {
    UserDataSynchronisationWorkerFactory instance = null;
    Scope scope_ = getTargetScope(scope);
    // The five lookups run in the constructor's parameter order, and the constructor is only
    // reached after every dependency has been obtained from the scope.
    instance = new UserDataSynchronisationWorkerFactory(
        (RefreshOAuthTokensIfExpiredUseCase) scope_.getInstance(com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase.class),
        (SCRefreshUserInfoUseCase) scope_.getInstance(com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase.class),
        (ChangeSaveStatusUseCase) scope_.getInstance(ChangeSaveStatusUseCase.class),
        (RefreshJobAdsUseCase) scope_.getInstance(RefreshJobAdsUseCase.class),
        (FeatureFlags) scope_.getInstance(FeatureFlags.class)
    );
    return instance;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}

/*
 * Assembles RefreshOAuthTokensIfExpiredUseCase, the widest constructor in this package, from
 * eleven collaborators resolved one after another from the requesting scope. These are threading
 * and Rx support, the user repository, preferences storage, a date provider, feature flags, two
 * network error interceptors, an empty-refresh-token handler and the session utility. They reach
 * the constructor in exactly the order they are fetched. Every flag method returns false and the
 * target scope is the caller's, so Toothpick treats the use case as unscoped and builds a fresh
 * instance for each injection. Any lookup that throws aborts construction before the constructor
 * is called.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.network.error.EmptyRefreshTokenHandler;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.PreferencesStorage;
import app.data.repository.UserRepository;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshOAuthTokensIfExpiredUseCase__Factory implements Factory<RefreshOAuthTokensIfExpiredUseCase> {
  @Override
  public RefreshOAuthTokensIfExpiredUseCase createInstance(Scope scope) {
    // All eleven lookups below go to this single scope; nothing is taken from an ancestor chosen
    // by annotation.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // The two interceptors and the handler that follow are resolved like any other dependency, so
    // whichever bindings the scope provides for these network error types are the ones the use
    // case gets.
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    SCTokenRefreshBadRequestResultInterceptor badRequestResultInterceptor = targetScope.getInstance(SCTokenRefreshBadRequestResultInterceptor.class);
    EmptyRefreshTokenHandler emptyRefreshTokenHandler = targetScope.getInstance(EmptyRefreshTokenHandler.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    // Eleven positional arguments: the call must track the constructor's parameter list, since
    // several neighbours share no type and a mismatch fails at compile time, but same-typed swaps
    // would not.
    return new RefreshOAuthTokensIfExpiredUseCase(threadExecutor, postExecutionThread, rxFactory, userRepository, preferencesStorage, dateProvider, featureFlags, authenticationFailureInterceptor, badRequestResultInterceptor, emptyRefreshTokenHandler, sessionUtil
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, so overriding any of the eleven bindings in a child scope
    // affects only use cases created from that scope.
    return scope;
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
}

/*
 * Builds SCRefreshOAuthTokensUseCase for Toothpick from ten collaborators resolved in the calling
 * scope. They are the executor, post-execution thread and Rx factory, the user repository and
 * preferences storage, a date provider, two result interceptors, an empty-refresh-token handler
 * and the session helper. getTargetScope returns the scope unchanged and all annotation queries
 * answer false, so each request constructs the use case anew, without binding it to a parent
 * scope.
 */
package com.stepstone.base.domain.interactor;

import app.data.repository.PreferencesStorage;
import app.data.repository.UserRepository;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.network.error.EmptyRefreshTokenHandler;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRefreshOAuthTokensUseCase__Factory implements Factory<SCRefreshOAuthTokensUseCase> {
  @Override
  public SCRefreshOAuthTokensUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    UserRepository userRepository = toothpickParentScope.getInstance(UserRepository.class);
    PreferencesStorage preferencesStorage = toothpickParentScope.getInstance(PreferencesStorage.class);
    SCDateProvider scDateProvider = toothpickParentScope.getInstance(SCDateProvider.class);
    // The two interceptors are resolved separately: SCAuthenticationFailureInterceptor is the same
    // type the user-info factories request, and SCTokenRefreshBadRequestResultInterceptor is used
    // only here.
    SCAuthenticationFailureInterceptor scAuthenticationFailureInterceptor = toothpickParentScope.getInstance(SCAuthenticationFailureInterceptor.class);
    SCTokenRefreshBadRequestResultInterceptor scTokenRefreshBadRequestResultInterceptor = toothpickParentScope.getInstance(SCTokenRefreshBadRequestResultInterceptor.class);
    // The handler and SCSessionUtil come after the interceptors, matching the constructor's last
    // two parameters.
    EmptyRefreshTokenHandler emptyRefreshTokenHandler = toothpickParentScope.getInstance(EmptyRefreshTokenHandler.class);
    SCSessionUtil scSessionUtil = toothpickParentScope.getInstance(SCSessionUtil.class);
    // There are ten positional arguments, so the order of the lookups and of these arguments has
    // to stay aligned with the constructor whenever a parameter is added or removed.
    return new SCRefreshOAuthTokensUseCase(threadExecutor, postExecutionThread, scRxFactory, userRepository, preferencesStorage, scDateProvider, scAuthenticationFailureInterceptor, scTokenRefreshBadRequestResultInterceptor, emptyRefreshTokenHandler, scSessionUtil);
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
  public boolean hasSingletonAnnotation() {
    // False: no cached instance, so each lookup through this factory gives a new token-refresh use
    // case.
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

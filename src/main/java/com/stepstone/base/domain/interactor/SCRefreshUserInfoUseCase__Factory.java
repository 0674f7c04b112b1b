/*
 * Produces SCRefreshUserInfoUseCase for Toothpick from seven objects looked up in the requesting
 * scope: the executor, post-execution thread, Rx factory, session helper, login analytics and two
 * authentication-failure types. It resembles the SCGetUserInfoUseCase factory but also takes
 * SCSessionUtil, which it passes fourth in the constructor call. Every annotation flag returns
 * false, so nothing is cached and creation stays in the given scope.
 */
package com.stepstone.base.domain.interactor;

import app.data.repository.LoginAnalytics;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRefreshUserInfoUseCase__Factory implements Factory<SCRefreshUserInfoUseCase> {
  @Override
  public SCRefreshUserInfoUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    SCSessionUtil scSessionUtil = toothpickParentScope.getInstance(SCSessionUtil.class);
    LoginAnalytics loginAnalytics = toothpickParentScope.getInstance(LoginAnalytics.class);
    // The AuthenticationFailureSourceAppenderSingle instance is held here under the shorter name
    // authenticationFailureSourceAppender; only its position in the constructor call matters.
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppender = toothpickParentScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor scAuthenticationFailureInterceptor = toothpickParentScope.getInstance(SCAuthenticationFailureInterceptor.class);
    return new SCRefreshUserInfoUseCase(threadExecutor, postExecutionThread, scRxFactory, scSessionUtil, loginAnalytics, authenticationFailureSourceAppender, scAuthenticationFailureInterceptor);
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
    // False, so creation is never redirected to an annotated ancestor scope.
    return false;
  }
}

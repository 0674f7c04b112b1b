/*
 * Produces SCGetUserInfoUseCase for Toothpick from six objects resolved in the requesting scope:
 * the executor, the post-execution thread and the Rx factory, plus login analytics and two
 * authentication-failure types from the network error package. getTargetScope keeps the incoming
 * scope. All annotation queries answer false, so the injector neither caches the use case nor
 * moves its creation to another scope.
 */
package com.stepstone.base.domain.interactor;

import app.data.repository.LoginAnalytics;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUserInfoUseCase__Factory implements Factory<SCGetUserInfoUseCase> {
  @Override
  public SCGetUserInfoUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    LoginAnalytics loginAnalytics = toothpickParentScope.getInstance(LoginAnalytics.class);
    // The appender and the interceptor are distinct types, each resolved on its own; both follow
    // loginAnalytics in the constructor call.
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = toothpickParentScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor scAuthenticationFailureInterceptor = toothpickParentScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // The argument order follows the constructor's parameters, and adding a dependency means
    // adding both a lookup above and an argument here in the matching position.
    return new SCGetUserInfoUseCase(threadExecutor, postExecutionThread, scRxFactory, loginAnalytics, authenticationFailureSourceAppenderSingle, scAuthenticationFailureInterceptor);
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
    return false;
  }
}

/*
 * Creates an SCFetchListingRecommendationsUseCase from six dependencies in the given Toothpick
 * scope: the threading pair, the Rx factory, the AttractorApi and two authentication-failure
 * helpers. They are passed to the constructor in the order they are fetched, and a fresh instance
 * is returned on each call.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.AttractorApi;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchListingRecommendationsUseCase__Factory implements Factory<SCFetchListingRecommendationsUseCase> {
  @Override public SCFetchListingRecommendationsUseCase createInstance(Scope scope) {
    // Lookups target the scope handed in, because getTargetScope returns it as is. If one fails,
    // the use case is not constructed.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    AttractorApi attractorApi = targetScope.getInstance(AttractorApi.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // The two authentication-failure objects go last: first the source-appender Single, then the
    // interceptor. This matches the constructor's parameter order.
    SCFetchListingRecommendationsUseCase sCFetchListingRecommendationsUseCase = new SCFetchListingRecommendationsUseCase(threadExecutor, postExecutionThread, rxFactory, attractorApi, authenticationFailureSourceAppenderSingle, authenticationFailureInterceptor);
    return sCFetchListingRecommendationsUseCase;
  }

  /**
   * All annotation flags report false, so the instance is neither shared through a scope nor
   * marked releasable.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Toothpick factory that creates a ForceRefreshCookiesUseCase from ThreadExecutor,
 * PostExecutionThread, SCRxFactory and CookieManagerService, each resolved from the given scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.basewebview.authenticatedwebview.CookieManagerService;

import toothpick.Factory;
import toothpick.Scope;

public final class ForceRefreshCookiesUseCase__Factory implements Factory<ForceRefreshCookiesUseCase> {
  @Override
  public ForceRefreshCookiesUseCase createInstance(Scope scope) {
    // The scope is passed through getTargetScope, which returns it unchanged.
    scope = getTargetScope(scope);
    // CookieManagerService comes from the web view package and is the last constructor argument,
    // after the threading and Rx dependencies.
    ForceRefreshCookiesUseCase forceRefreshCookiesUseCase = new ForceRefreshCookiesUseCase((scope.getInstance(ThreadExecutor.class)),(scope.getInstance(PostExecutionThread.class)),(scope.getInstance(SCRxFactory.class)),(scope.getInstance(CookieManagerService.class)));
    return forceRefreshCookiesUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Returns false, because no scope, singleton or releasable annotation is reported by the
    // checks below.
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

/*
 * Toothpick factory that builds SCAuthenticationFailureInterceptor from an SCSessionUtil and an
 * SCLogOutUseCase, both looked up in the requesting scope. The interceptor reports no scope or
 * singleton annotation, so each lookup builds a new one.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAuthenticationFailureInterceptor__Factory implements Factory<SCAuthenticationFailureInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAuthenticationFailureInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // Dependencies are passed positionally in constructor order, session util then log-out use
    // case; if the constructor's parameters are reordered, these lines must follow.
    com.stepstone.base.domain.interactor.SCLogOutUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class);
    SCAuthenticationFailureInterceptor target = new SCAuthenticationFailureInterceptor(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used, so child-scope bindings of either dependency are seen.
    return scope;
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
  public boolean hasReleasableAnnotation() {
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

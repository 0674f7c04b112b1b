/*
 * Toothpick factory that builds SCTokenRefreshBadRequestResultInterceptor from an SCSessionUtil
 * and an SCLogOutUseCase fetched from the requesting scope. It takes the same two dependencies, in
 * the same order, as SCAuthenticationFailureInterceptor's factory. Being unscoped and
 * non-singleton, it yields a new interceptor per lookup.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTokenRefreshBadRequestResultInterceptor__Factory implements Factory<SCTokenRefreshBadRequestResultInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public SCTokenRefreshBadRequestResultInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // Passed positionally as the second constructor argument, so the constructor's parameter order
    // must keep session util first.
    com.stepstone.base.domain.interactor.SCLogOutUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class);
    SCTokenRefreshBadRequestResultInterceptor target = new SCTokenRefreshBadRequestResultInterceptor(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the caller's scope lets child-scope bindings of the session util or use case apply.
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

/*
 * Toothpick factory that builds EmptyRefreshTokenHandler from the session util, the log-out use
 * case and the crash reporter, each looked up in the scope the caller asked from.
 */
package com.stepstone.base.network.error;

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class EmptyRefreshTokenHandler__Factory implements Factory<com.stepstone.base.network.error.EmptyRefreshTokenHandler> {
  @SuppressWarnings("unchecked")
  @Override
  public com.stepstone.base.network.error.EmptyRefreshTokenHandler createInstance(Scope scope) {
    // Unlike the root-scoped factories, getTargetScope returns the given scope unchanged, so
    // dependencies come from that scope and its parents.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.error.EmptyRefreshTokenHandler instance = new com.stepstone.base.network.error.EmptyRefreshTokenHandler(targetScope.getInstance(SCSessionUtil.class), targetScope.getInstance(SCLogOutUseCase.class), targetScope.getInstance(SCCrashlyticsReporter.class));
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All flags are false, so no instance is cached and each injection builds a fresh handler.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Toothpick factory that creates an AreCookiesValidUseCase, taking FeatureFlags, HostConfig and
 * SCSessionUtil from the scope it is given, in the order the constructor takes them.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;

import app.config.HostConfig;
import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class AreCookiesValidUseCase__Factory implements Factory<AreCookiesValidUseCase> {
  @Override
  public AreCookiesValidUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so all three dependencies are resolved from the
    // caller's scope.
    scope = getTargetScope(scope);
    AreCookiesValidUseCase areCookiesValidUseCase = new AreCookiesValidUseCase((scope.getInstance(FeatureFlags.class)),(scope.getInstance(HostConfig.class)),(scope.getInstance(SCSessionUtil.class)));
    return areCookiesValidUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Each of the four checks returns false, so this is false: the factory marks the use case as
    // neither scoped, singleton nor releasable.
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

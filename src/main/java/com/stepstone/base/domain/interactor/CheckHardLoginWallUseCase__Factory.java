/*
 * Toothpick factory that creates a CheckHardLoginWallUseCase whose only dependency, FeatureFlags,
 * is resolved from the given scope.
 */
package com.stepstone.base.domain.interactor;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckHardLoginWallUseCase__Factory implements Factory<CheckHardLoginWallUseCase> {
  @Override
  public CheckHardLoginWallUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // A new instance is built on every createInstance call, and the factory keeps no reference to
    // it.
    CheckHardLoginWallUseCase checkHardLoginWallUseCase = new CheckHardLoginWallUseCase((scope.getInstance(FeatureFlags.class)));
    return checkHardLoginWallUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All four annotation checks return false, so the use case is reported as not releasable.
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

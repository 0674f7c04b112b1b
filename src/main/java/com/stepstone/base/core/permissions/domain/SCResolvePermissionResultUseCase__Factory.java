/*
 * Builds a SCResolvePermissionResultUseCase for Toothpick, resolving its one PermissionChecker
 * from the requesting scope and returning an unscoped, uncached instance.
 */
package com.stepstone.base.core.permissions.domain;

import app.permission3.PermissionChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCResolvePermissionResultUseCase__Factory implements Factory<SCResolvePermissionResultUseCase> {

  @Override
  public SCResolvePermissionResultUseCase createInstance(Scope scope) {
    PermissionChecker permissionChecker = getTargetScope(scope).getInstance(PermissionChecker.class);
    return new SCResolvePermissionResultUseCase(permissionChecker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags are false, so Toothpick treats the use case as unscoped and runs
   * createInstance again on every request instead of sharing one instance.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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

/*
 * Builds a SCRequestPermissionUseCase for the Toothpick dependency-injection framework by pulling
 * its single PermissionChecker from the scope it is asked in, without scoping, caching or
 * releasing the result.
 */
package com.stepstone.base.core.permissions.domain;

import app.permission3.PermissionChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestPermissionUseCase__Factory implements Factory<SCRequestPermissionUseCase> {

  @Override
  public SCRequestPermissionUseCase createInstance(Scope scope) {
    // Looked up through getTargetScope, not the raw scope, so any change to the target scope also
    // changes where the checker comes from.
    PermissionChecker permissionChecker = getTargetScope(scope).getInstance(PermissionChecker.class);
    return new SCRequestPermissionUseCase(permissionChecker);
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

/*
 * Builds a SCSystemPermissionsInteractionDelegateImpl for Toothpick. It resolves a
 * PermissionListener and a SCSystemPermissionsNavigator from the requesting scope and passes both
 * to the constructor. No scope, singleton or releasable flag is set, so each request yields a new
 * delegate.
 */
package com.stepstone.base.core.permissions.presentation;

import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator;

import permissions.PermissionListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSystemPermissionsInteractionDelegateImpl__Factory implements Factory<SCSystemPermissionsInteractionDelegateImpl> {

  @Override
  public SCSystemPermissionsInteractionDelegateImpl createInstance(Scope scope) {
    // The target scope is computed once and reused, so the listener and the navigator are always
    // resolved from the same scope.
    Scope targetScope = getTargetScope(scope);
    PermissionListener permissionListener = targetScope.getInstance(PermissionListener.class);
    SCSystemPermissionsNavigator permissionsNavigator = targetScope.getInstance(SCSystemPermissionsNavigator.class);
    // Arguments are positional: the listener must stay first and the navigator second to match the
    // constructor.
    return new SCSystemPermissionsInteractionDelegateImpl(permissionListener, permissionsNavigator);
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

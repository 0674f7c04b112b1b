/*
 * Tells Toothpick to build SCPermissionRequestServiceImpl once and keep it in the root scope. It
 * builds the service from the Application and an SCPermissionChecker, both looked up in the root
 * scope.
 */
package com.stepstone.base.core.permissions.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPermissionRequestServiceImpl__Factory implements Factory<SCPermissionRequestServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPermissionRequestServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // When the checker is resolved through SCPermissionChecker__Factory, which caches nothing,
    // this call makes a new checker. The singleton service then holds that checker for as long as
    // the service lives.
    com.stepstone.base.core.common.os.permissions.SCPermissionChecker param2 = targetScope.getInstance(com.stepstone.base.core.common.os.permissions.SCPermissionChecker.class);
    SCPermissionRequestServiceImpl target = new SCPermissionRequestServiceImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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

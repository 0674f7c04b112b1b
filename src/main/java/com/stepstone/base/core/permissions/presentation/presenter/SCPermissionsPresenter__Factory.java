/*
 * Tells Toothpick to build a new SCPermissionsPresenter on every request, passing it an
 * SCRequestPermissionUseCase and an SCResolvePermissionResultUseCase.
 */
package com.stepstone.base.core.permissions.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPermissionsPresenter__Factory implements Factory<SCPermissionsPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPermissionsPresenter createInstance(Scope scope) {
    // The target scope is the caller's own, so both use cases are looked up in the requesting
    // scope and then its parents. A screen's scope can therefore bind its own versions of them.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase param1 = targetScope.getInstance(com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase.class);
    com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase param2 = targetScope.getInstance(com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase.class);
    SCPermissionsPresenter target = new SCPermissionsPresenter(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The singleton flag is false, so two injections of the presenter in the same scope get two
   * separate presenters.
   */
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

/*
 * Tells Toothpick to build a new SCPermissionChecker with its no-argument constructor on every
 * request. Every flag is false, so nothing is cached.
 */
package com.stepstone.base.core.common.os.permissions;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPermissionChecker__Factory implements Factory<SCPermissionChecker> {
  @Override
  public SCPermissionChecker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCPermissionChecker();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope comes back unchanged, so the checker is not pinned to the root scope.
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

/*
 * Toothpick factory for LocationAvailability. It resolves the root scope and fetches the
 * Application, SCLocationServicesChecker and SCPermissionChecker from it. The singleton flags keep
 * one instance at the root.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

public final class LocationAvailability__Factory implements Factory<LocationAvailability> {
  @Override
  public LocationAvailability createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three dependencies are passed in constructor order. Each comes from the root scope, so
    // each needs a binding reachable there.
    return new LocationAvailability(targetScope.getInstance(android.app.Application.class)
    , targetScope.getInstance(com.stepstone.base.core.common.os.SCLocationServicesChecker.class)
    , targetScope.getInstance(com.stepstone.base.core.common.os.permissions.SCPermissionChecker.class));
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

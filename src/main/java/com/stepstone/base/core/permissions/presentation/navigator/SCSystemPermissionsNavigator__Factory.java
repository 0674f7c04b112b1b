/*
 * Tells Toothpick to build SCSystemPermissionsNavigator through its no-argument constructor. No
 * flag is set and nothing is cached, so each request gets a new navigator.
 */
package com.stepstone.base.core.permissions.presentation.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSystemPermissionsNavigator__Factory implements Factory<SCSystemPermissionsNavigator> {
  @Override
  public SCSystemPermissionsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCSystemPermissionsNavigator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned as is, so no scope keeps a reference to the navigator.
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

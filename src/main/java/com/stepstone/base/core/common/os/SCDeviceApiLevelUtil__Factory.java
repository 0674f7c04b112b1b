/*
 * Toothpick factory for SCDeviceApiLevelUtil. It builds the instance with its no-argument
 * constructor. The root-scope target and the scope and singleton flags make it one shared copy.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeviceApiLevelUtil__Factory implements Factory<SCDeviceApiLevelUtil> {
  @Override
  public SCDeviceApiLevelUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The resolved scope is not used here because the constructor needs nothing from it.
    return new SCDeviceApiLevelUtil();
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

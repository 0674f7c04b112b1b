/*
 * Tells Toothpick to build SCAndroidObjectsFactory once, with its no-argument constructor, and to
 * keep it in the root scope.
 */
package com.stepstone.base.core.common.os.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAndroidObjectsFactory__Factory implements Factory<SCAndroidObjectsFactory> {
  @Override
  public SCAndroidObjectsFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCAndroidObjectsFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * The scope flag and the singleton flag are both true. So the first request creates the
   * instance, and every later request from any scope gets that same object.
   */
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

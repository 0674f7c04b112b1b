/*
 * Creates a new FlipperConfigurationImpl on each request. The target scope is whichever one asked,
 * and every flag is false, so Toothpick caches nothing. Two injections therefore give two separate
 * instances.
 */
package com.stepstone.base.util.inspector;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class FlipperConfigurationImpl__Factory implements Factory<FlipperConfigurationImpl> {
  /**
   * Nothing is looked up here, so the scope argument plays no part in construction.
   */
  @Override
  @SuppressWarnings("unchecked")
  public FlipperConfigurationImpl createInstance(Scope scope) {
    return new FlipperConfigurationImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}

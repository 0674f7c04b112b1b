/*
 * Supplies DebugViewIntentFactoryImpl to Toothpick, building a new one around a BeeHelper taken
 * from the scope the request came from.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class DebugViewIntentFactoryImpl__Factory implements Factory<DebugViewIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public DebugViewIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // BeeHelper is looked up in the requesting scope and then its parents, so a binding in a child
    // scope takes precedence over one at the root.
    com.stepstone.base.util.bee.BeeHelper beeHelper = targetScope.getInstance(com.stepstone.base.util.bee.BeeHelper.class);
    return new DebugViewIntentFactoryImpl(beeHelper);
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

  /**
   * All flags are false, so nothing is cached and each injection yields a new instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Creates SCMultipleOffersNotificationObjectsProvider with its no-argument constructor, so nothing
 * is resolved from a scope. The scope and singleton flags make Toothpick keep that single instance
 * in the root scope.
 */
package com.stepstone.base.util.fcm.multipleoffers;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMultipleOffersNotificationObjectsProvider__Factory implements Factory<SCMultipleOffersNotificationObjectsProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMultipleOffersNotificationObjectsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMultipleOffersNotificationObjectsProvider target = new SCMultipleOffersNotificationObjectsProvider();
    return target;
  }

  /**
   * Returning the root means the cached instance is shared across the whole app, not kept per
   * child scope.
   */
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

/*
 * Builds SCSingleOfferNotificationObjectsProvider from the Application held in the root scope. The
 * flags mark it as scoped and singleton, and getTargetScope points at the root. Toothpick
 * therefore creates it once and reuses it.
 */
package com.stepstone.base.util.fcm.singleoffer;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleOfferNotificationObjectsProvider__Factory implements Factory<SCSingleOfferNotificationObjectsProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSingleOfferNotificationObjectsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is looked up in the root scope, so it must be bound there before the first
    // request.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCSingleOfferNotificationObjectsProvider target = new SCSingleOfferNotificationObjectsProvider(param1);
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

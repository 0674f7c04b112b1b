/*
 * Creates SCSingleOfferNotificationUtilStepFactory through its no-argument constructor. Toothpick
 * places it in the root scope and keeps that single instance for all requests, because the scope
 * and singleton flags are true. The releasable flags are false, so releasing the scope does not
 * drop it.
 */
package com.stepstone.base.util.fcm.singleoffer.step.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleOfferNotificationUtilStepFactory__Factory implements Factory<SCSingleOfferNotificationUtilStepFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSingleOfferNotificationUtilStepFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSingleOfferNotificationUtilStepFactory target = new SCSingleOfferNotificationUtilStepFactory();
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

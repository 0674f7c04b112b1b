/*
 * Creates the singleton SCMultipleOffersNotificationUtilStepFactory. It has no dependencies, so
 * createInstance calls its constructor without consulting any scope. getTargetScope sends
 * Toothpick to the root scope, and the scope and singleton flags let it cache that one instance
 * there.
 */
package com.stepstone.base.util.fcm.multipleoffers.step.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMultipleOffersNotificationUtilStepFactory__Factory implements Factory<SCMultipleOffersNotificationUtilStepFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMultipleOffersNotificationUtilStepFactory createInstance(Scope scope) {
    SCMultipleOffersNotificationUtilStepFactory target = new SCMultipleOffersNotificationUtilStepFactory();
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

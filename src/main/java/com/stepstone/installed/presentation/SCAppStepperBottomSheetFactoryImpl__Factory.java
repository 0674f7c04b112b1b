/*
 * Instantiates SCAppStepperBottomSheetFactoryImpl with its empty constructor. Nothing is resolved
 * from the scope and getTargetScope leaves the caller's scope as it is. Every flag returns false,
 * so Toothpick creates a separate instance for each injection point.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCAppStepperBottomSheetFactoryImpl__Factory implements Factory<SCAppStepperBottomSheetFactoryImpl> {
  @Override
  public SCAppStepperBottomSheetFactoryImpl createInstance(Scope scope) {
    return new SCAppStepperBottomSheetFactoryImpl();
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

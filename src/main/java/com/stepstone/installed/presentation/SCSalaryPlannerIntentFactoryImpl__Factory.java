/*
 * Builds SCSalaryPlannerIntentFactoryImpl for Toothpick through its no-argument constructor, so no
 * dependency is resolved.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCSalaryPlannerIntentFactoryImpl__Factory implements Factory<SCSalaryPlannerIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerIntentFactoryImpl createInstance(Scope scope) {
    return new SCSalaryPlannerIntentFactoryImpl();
  }

  /**
   * The given scope is returned as the target, and with no flag set, each injection receives its
   * own uncached instance.
   */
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

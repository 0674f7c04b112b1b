/*
 * Toothpick factory that builds SCSalaryPlannerModuleLogOutCleanUpImpl with its no-argument
 * constructor and needs nothing from the scope.
 */
package com.stepstone.feature.salaryplanner.domain.logout;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerModuleLogOutCleanUpImpl__Factory implements Factory<SCSalaryPlannerModuleLogOutCleanUpImpl> {
  @Override
  public SCSalaryPlannerModuleLogOutCleanUpImpl createInstance(Scope scope) {
    return new SCSalaryPlannerModuleLogOutCleanUpImpl();
  }

  /**
   * With no scope annotation, the requesting scope is used as it is, and each createInstance call
   * returns a new object.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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

/*
 * Builds SCUpdateAlertDetailsInDatabaseState objects for Toothpick. createInstance resolves the
 * target scope, calls the no-argument constructor, then passes the object to the member injector
 * so that all four injected fields are set before it is returned.
 */
package com.stepstone.feature.alerts.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertDetailsInDatabaseState__Factory implements Factory<SCUpdateAlertDetailsInDatabaseState> {
  /**
   * A single member injector is held by the factory and reused for every instance it creates.
   */
  private MemberInjector<SCUpdateAlertDetailsInDatabaseState> memberInjector = new SCUpdateAlertDetailsInDatabaseState__MemberInjector();

  @Override
  public SCUpdateAlertDetailsInDatabaseState createInstance(Scope scope) {
    Scope toothpickTargetScope = getTargetScope(scope);
    SCUpdateAlertDetailsInDatabaseState sCUpdateAlertDetailsInDatabaseState = new SCUpdateAlertDetailsInDatabaseState();
    memberInjector.inject(sCUpdateAlertDetailsInDatabaseState, toothpickTargetScope);
    return sCUpdateAlertDetailsInDatabaseState;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every annotation flag returns false, so each built state is unscoped and is not kept as a
    // singleton or releasable instance.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is returned unchanged and serves as the injection scope.
    return scope;
  }
}

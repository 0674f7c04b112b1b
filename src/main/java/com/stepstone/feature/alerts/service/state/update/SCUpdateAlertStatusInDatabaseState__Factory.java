/*
 * Builds SCUpdateAlertStatusInDatabaseState objects for Toothpick. createInstance resolves the
 * target scope, calls the no-argument constructor, then passes the new object to the member
 * injector so that its database task factory is set before the object is returned.
 */
package com.stepstone.feature.alerts.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertStatusInDatabaseState__Factory implements Factory<SCUpdateAlertStatusInDatabaseState> {
  /**
   * The factory creates one member injector and reuses it for all instances.
   */
  private MemberInjector<SCUpdateAlertStatusInDatabaseState> memberInjector = new SCUpdateAlertStatusInDatabaseState__MemberInjector();

  @Override
  public SCUpdateAlertStatusInDatabaseState createInstance(Scope scope) {
    Scope toothpickTargetScope = getTargetScope(scope);
    SCUpdateAlertStatusInDatabaseState sCUpdateAlertStatusInDatabaseState = new SCUpdateAlertStatusInDatabaseState();
    memberInjector.inject(sCUpdateAlertStatusInDatabaseState, toothpickTargetScope);
    return sCUpdateAlertStatusInDatabaseState;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All annotation flags are false, so the state is not tied to a scope and is not kept as a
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
    // No other scope is chosen, and injection uses the caller's scope directly.
    return scope;
  }
}

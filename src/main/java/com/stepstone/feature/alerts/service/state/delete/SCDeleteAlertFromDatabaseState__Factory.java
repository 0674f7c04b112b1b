/*
 * Builds SCDeleteAlertFromDatabaseState instances for Toothpick. createInstance constructs the
 * object with its no-argument constructor and then sets both injected fields through the member
 * injector, resolving them from getTargetScope.
 */
package com.stepstone.feature.alerts.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to construct a SCDeleteAlertFromDatabaseState instance.
 */
public final class SCDeleteAlertFromDatabaseState__Factory implements Factory<SCDeleteAlertFromDatabaseState> {
  /**
   * Created once per factory and shared by every instance this factory produces.
   */
  private MemberInjector<SCDeleteAlertFromDatabaseState> memberInjector = new SCDeleteAlertFromDatabaseState__MemberInjector();

  @Override
  public SCDeleteAlertFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDeleteAlertFromDatabaseState component = new com.stepstone.feature.alerts.service.state.delete.SCDeleteAlertFromDatabaseState();
    memberInjector.inject(component, targetScope);
    return component;
  }

  /**
   * Hands back the requested scope itself; no parent or custom scope is chosen.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, since the state carries no scope, singleton or releasable
   * annotation; every createInstance call makes a fresh object.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds SCCancelAlertNotificationsState instances for Toothpick. createInstance calls the
 * no-argument constructor, then fills the injected field through the member injector, using the
 * scope that getTargetScope returns.
 */
package com.stepstone.feature.alerts.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to construct a SCCancelAlertNotificationsState instance.
 */
public final class SCCancelAlertNotificationsState__Factory implements Factory<SCCancelAlertNotificationsState> {
  /**
   * One member injector is created with the factory and reused for every instance it builds.
   */
  private MemberInjector<SCCancelAlertNotificationsState> memberInjector = new SCCancelAlertNotificationsState__MemberInjector();

  @Override
  public SCCancelAlertNotificationsState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCancelAlertNotificationsState component = new com.stepstone.feature.alerts.service.state.delete.SCCancelAlertNotificationsState();
    memberInjector.inject(component, targetScope);
    return component;
  }

  /**
   * Returns the caller's scope unchanged, so injection resolves from the scope the instance was
   * requested in.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false: the class declares no scope, singleton or releasable binding,
   * and each createInstance call constructs a new object.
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

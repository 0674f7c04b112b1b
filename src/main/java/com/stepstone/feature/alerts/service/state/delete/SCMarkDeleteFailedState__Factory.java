/*
 * Builds SCMarkDeleteFailedState instances for Toothpick. createInstance calls the no-argument
 * constructor, then injects the database task factory through the member injector in the scope
 * from getTargetScope.
 */
package com.stepstone.feature.alerts.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to construct a SCMarkDeleteFailedState instance.
 */
public final class SCMarkDeleteFailedState__Factory implements Factory<SCMarkDeleteFailedState> {
  /**
   * A single member injector, made with the factory, serves all instances it creates.
   */
  private MemberInjector<SCMarkDeleteFailedState> memberInjector = new SCMarkDeleteFailedState__MemberInjector();

  @Override
  public SCMarkDeleteFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkDeleteFailedState component = new com.stepstone.feature.alerts.service.state.delete.SCMarkDeleteFailedState();
    memberInjector.inject(component, targetScope);
    return component;
  }

  /**
   * Uses the incoming scope as-is for resolving dependencies.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag is false: no scope, singleton or releasable annotation is present, so every call to
   * createInstance yields a new object.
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

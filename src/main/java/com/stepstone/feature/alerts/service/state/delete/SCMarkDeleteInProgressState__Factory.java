/*
 * Builds SCMarkDeleteInProgressState instances for Toothpick. createInstance runs the no-argument
 * constructor and then fills both injected fields via the member injector, using the scope from
 * getTargetScope.
 */
package com.stepstone.feature.alerts.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to construct a SCMarkDeleteInProgressState instance.
 */
public final class SCMarkDeleteInProgressState__Factory implements Factory<SCMarkDeleteInProgressState> {
  /**
   * Instantiated once with the factory and reused for each object it builds.
   */
  private MemberInjector<SCMarkDeleteInProgressState> memberInjector = new SCMarkDeleteInProgressState__MemberInjector();

  @Override
  public SCMarkDeleteInProgressState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkDeleteInProgressState component = new com.stepstone.feature.alerts.service.state.delete.SCMarkDeleteInProgressState();
    memberInjector.inject(component, targetScope);
    return component;
  }

  /**
   * No scope annotation exists to redirect to, so the given scope is returned directly.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags report false, as the class has no scope, singleton or releasable annotation; each
   * createInstance builds a new state.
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

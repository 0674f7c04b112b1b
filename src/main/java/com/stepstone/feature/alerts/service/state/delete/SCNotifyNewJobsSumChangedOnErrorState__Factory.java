/*
 * Builds SCNotifyNewJobsSumChangedOnErrorState instances for Toothpick. createInstance constructs
 * the state with its no-argument constructor and then injects the database task factory and the
 * event bus provider through the member injector, using the scope that getTargetScope gives.
 */
package com.stepstone.feature.alerts.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to construct a SCNotifyNewJobsSumChangedOnErrorState instance.
 */
public final class SCNotifyNewJobsSumChangedOnErrorState__Factory implements Factory<SCNotifyNewJobsSumChangedOnErrorState> {
  /**
   * Built once per factory and reused across every instance.
   */
  private MemberInjector<SCNotifyNewJobsSumChangedOnErrorState> memberInjector = new SCNotifyNewJobsSumChangedOnErrorState__MemberInjector();

  @Override
  public SCNotifyNewJobsSumChangedOnErrorState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNotifyNewJobsSumChangedOnErrorState component = new com.stepstone.feature.alerts.service.state.delete.SCNotifyNewJobsSumChangedOnErrorState();
    memberInjector.inject(component, targetScope);
    return component;
  }

  /**
   * Resolution happens in the same scope the request came from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false: the class has no scope, singleton or releasable annotation, so each
   * createInstance returns a new object.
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

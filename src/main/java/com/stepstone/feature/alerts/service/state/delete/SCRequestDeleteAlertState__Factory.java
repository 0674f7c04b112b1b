/*
 * Produces SCRequestDeleteAlertState objects for Toothpick. createInstance constructs one and has
 * the paired member injector set its request manager and request factory from the scope.
 */
package com.stepstone.feature.alerts.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteAlertState__Factory implements Factory<SCRequestDeleteAlertState> {
  private MemberInjector<SCRequestDeleteAlertState> memberInjector = new SCRequestDeleteAlertState__MemberInjector();

  /**
   * No annotation check returns true, so the type is unscoped and each createInstance call yields
   * a new state.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override 
  public SCRequestDeleteAlertState createInstance(Scope scope) {
    // getTargetScope returns its argument as is, so injection draws from the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    SCRequestDeleteAlertState instance = new SCRequestDeleteAlertState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }
}

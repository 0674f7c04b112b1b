/*
 * Toothpick factory that builds SCMarkCreationFailedState and injects its database task factory
 * from the requesting scope before returning it.
 */
package com.stepstone.feature.alerts.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationFailedState__Factory implements Factory<SCMarkCreationFailedState> {
  private MemberInjector<SCMarkCreationFailedState> memberInjector = new SCMarkCreationFailedState__MemberInjector();

  @Override public SCMarkCreationFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkCreationFailedState sCMarkCreationFailedState = new SCMarkCreationFailedState();
    memberInjector.inject(sCMarkCreationFailedState, targetScope);
    return sCMarkCreationFailedState;
  }

  /**
   * Uses the requesting scope as is; with no singleton or scope annotation, each request yields a
   * new state object.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

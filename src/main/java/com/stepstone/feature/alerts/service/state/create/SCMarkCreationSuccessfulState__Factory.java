/*
 * Toothpick factory that builds SCMarkCreationSuccessfulState and injects its database task
 * factory from the requesting scope before returning it.
 */
package com.stepstone.feature.alerts.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__Factory implements Factory<SCMarkCreationSuccessfulState> {
  private MemberInjector<SCMarkCreationSuccessfulState> memberInjector = new SCMarkCreationSuccessfulState__MemberInjector();

  @Override public SCMarkCreationSuccessfulState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new object is built on each call, because the factory reports no singleton or scope
    // annotation.
    SCMarkCreationSuccessfulState sCMarkCreationSuccessfulState = new SCMarkCreationSuccessfulState();
    // Injection uses the scope from getTargetScope, which here is the scope that was passed in.
    memberInjector.inject(sCMarkCreationSuccessfulState, targetScope);
    return sCMarkCreationSuccessfulState;
  }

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

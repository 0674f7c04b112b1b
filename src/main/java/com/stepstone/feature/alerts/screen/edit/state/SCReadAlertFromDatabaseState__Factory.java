/*
 * Toothpick factory for SCReadAlertFromDatabaseState. createInstance constructs the state with no
 * arguments, and SCReadAlertFromDatabaseState__MemberInjector sets loadAlertUseCase from the given
 * scope. getTargetScope passes the scope through unchanged, and all annotation queries answer
 * false, so every call produces a new instance that is not cached.
 */
package com.stepstone.feature.alerts.screen.edit.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__Factory implements Factory<SCReadAlertFromDatabaseState> {
  private MemberInjector<SCReadAlertFromDatabaseState> memberInjector = new SCReadAlertFromDatabaseState__MemberInjector();

  @Override public SCReadAlertFromDatabaseState createInstance(Scope scope) {
    Scope toothpickparentscope = getTargetScope(scope);
    SCReadAlertFromDatabaseState sCReadAlertFromDatabaseState = new SCReadAlertFromDatabaseState();
    memberInjector.inject(sCReadAlertFromDatabaseState, toothpickparentscope);
    return sCReadAlertFromDatabaseState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

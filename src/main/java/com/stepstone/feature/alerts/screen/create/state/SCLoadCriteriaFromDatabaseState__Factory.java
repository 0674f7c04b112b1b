/*
 * Toothpick factory for SCLoadCriteriaFromDatabaseState. createInstance builds the state with its
 * no-argument constructor and passes it to SCLoadCriteriaFromDatabaseState__MemberInjector, which
 * sets searchCriteriaMapper from the scope. The target scope is the one passed in, and all
 * annotation flags are false, so no instance is cached or shared.
 */
package com.stepstone.feature.alerts.screen.create.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadCriteriaFromDatabaseState__Factory implements Factory<SCLoadCriteriaFromDatabaseState> {
  private MemberInjector<SCLoadCriteriaFromDatabaseState> memberInjector = new SCLoadCriteriaFromDatabaseState__MemberInjector();

  @Override public SCLoadCriteriaFromDatabaseState createInstance(Scope scope) {
    Scope toothpickparentscope = getTargetScope(scope);
    SCLoadCriteriaFromDatabaseState sCLoadCriteriaFromDatabaseState = new SCLoadCriteriaFromDatabaseState();
    memberInjector.inject(sCLoadCriteriaFromDatabaseState, toothpickparentscope);
    return sCLoadCriteriaFromDatabaseState;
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

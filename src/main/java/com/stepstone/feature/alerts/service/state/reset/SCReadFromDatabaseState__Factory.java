/*
 * Creates SCReadFromDatabaseState for Toothpick: it calls the no-arg constructor, then has the
 * member injector fill the database task factory field from the scope. Every annotation flag
 * returns false and the target scope is the scope passed in, so there is no singleton, releasable
 * or scope binding.
 */
package com.stepstone.feature.alerts.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFromDatabaseState__Factory implements Factory<SCReadFromDatabaseState> {
  private MemberInjector<SCReadFromDatabaseState> memberInjector = new SCReadFromDatabaseState__MemberInjector();

  @Override public SCReadFromDatabaseState createInstance(Scope scope) {
    // Identity mapping, so injection resolves against the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    SCReadFromDatabaseState scReadFromDatabaseState = new SCReadFromDatabaseState();
    memberInjector.inject(scReadFromDatabaseState, targetScope);
    return scReadFromDatabaseState;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

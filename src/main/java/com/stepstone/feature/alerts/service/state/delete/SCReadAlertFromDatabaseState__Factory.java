/*
 * Supplies Toothpick with new SCReadAlertFromDatabaseState objects. createInstance constructs one
 * and has the paired member injector set its database task factory from the scope it was given.
 */
package com.stepstone.feature.alerts.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__Factory implements Factory<SCReadAlertFromDatabaseState> {
  private MemberInjector<SCReadAlertFromDatabaseState> memberInjector = new SCReadAlertFromDatabaseState__MemberInjector();

  /**
   * All five annotation checks return false, so no instance is kept or shared and each request
   * gets a new one.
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

  /**
   * The scope is returned unchanged, so fields are resolved from whatever scope the caller passes
   * in.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override 
  public SCReadAlertFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCReadAlertFromDatabaseState instance = new SCReadAlertFromDatabaseState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }
}

/*
 * Supplies Toothpick with new SCPauseAllAlertsInDatabaseState objects. createInstance constructs
 * one and has the paired member injector fill its three fields from the scope.
 */
package com.stepstone.feature.alerts.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPauseAllAlertsInDatabaseState__Factory implements Factory<SCPauseAllAlertsInDatabaseState> {
  private MemberInjector<SCPauseAllAlertsInDatabaseState> memberInjector = new SCPauseAllAlertsInDatabaseState__MemberInjector();

  /**
   * Each annotation check answers false, so the type has no scope or singleton marking and
   * instances are never shared between requests.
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
  public SCPauseAllAlertsInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCPauseAllAlertsInDatabaseState instance = new SCPauseAllAlertsInDatabaseState();
    // Injection runs after construction, so the fields are unset while the constructor runs.
    memberInjector.inject(instance, targetScope);
    return instance;
  }
}

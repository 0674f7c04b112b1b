/*
 * Toothpick factory that builds SCReadLocalAlertFromDatabaseState and fills its database task
 * factory and alert mapper from the requesting scope.
 */
package com.stepstone.feature.alerts.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadLocalAlertFromDatabaseState__Factory implements Factory<SCReadLocalAlertFromDatabaseState> {
  private MemberInjector<SCReadLocalAlertFromDatabaseState> memberInjector = new SCReadLocalAlertFromDatabaseState__MemberInjector();

  @Override public SCReadLocalAlertFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new state object is built on each call, since the factory reports no singleton or scope
    // annotation.
    SCReadLocalAlertFromDatabaseState sCReadLocalAlertFromDatabaseState = new SCReadLocalAlertFromDatabaseState();
    // Both injected fields are set here, before the state is returned to the caller.
    memberInjector.inject(sCReadLocalAlertFromDatabaseState, targetScope);
    return sCReadLocalAlertFromDatabaseState;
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

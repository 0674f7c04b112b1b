/*
 * Toothpick factory that creates SCCreateNewAlertState with its no-argument constructor and fills
 * its fields from the requesting scope.
 */
package com.stepstone.feature.alerts.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateNewAlertState__Factory implements Factory<SCCreateNewAlertState> {
  /**
   * One member injector is kept per factory and reused for every instance it creates.
   */
  private MemberInjector<SCCreateNewAlertState> memberInjector = new SCCreateNewAlertState__MemberInjector();

  @Override public SCCreateNewAlertState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCreateNewAlertState sCCreateNewAlertState = new SCCreateNewAlertState();
    // Fields are injected before the state is returned, so a caller never receives it with null
    // dependencies.
    memberInjector.inject(sCCreateNewAlertState, targetScope);
    return sCCreateNewAlertState;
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

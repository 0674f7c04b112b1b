/*
 * Builds SCRequestPauseAlertsState instances for Toothpick. createInstance calls the no-arg
 * constructor and then has the member injector fill the request manager and request factory fields
 * from the resolved scope. Every annotation check returns false and getTargetScope returns its
 * argument, so instances come from the caller's scope with no singleton, releasable or scope
 * binding.
 */
package com.stepstone.feature.alerts.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestPauseAlertsState__Factory implements Factory<SCRequestPauseAlertsState> {
  /**
   * One injector per factory, reused by every createInstance call; the injector class keeps no
   * fields of its own.
   */
  private MemberInjector<SCRequestPauseAlertsState> memberInjector = new SCRequestPauseAlertsState__MemberInjector();

  @Override public SCRequestPauseAlertsState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestPauseAlertsState scRequestPauseAlertsState = new SCRequestPauseAlertsState();
    // Fields are filled after construction, so the constructor itself cannot use them.
    memberInjector.inject(scRequestPauseAlertsState, targetScope);
    return scRequestPauseAlertsState;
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

/*
 * Creates SCUpdateAlertsStatusState for Toothpick: it calls the no-arg constructor, then has the
 * member injector set the database task factory field from the scope. All annotation checks return
 * false and the target scope is the one passed in, so no singleton, releasable or scope binding
 * applies.
 */
package com.stepstone.feature.alerts.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertsStatusState__Factory implements Factory<SCUpdateAlertsStatusState> {
  private MemberInjector<SCUpdateAlertsStatusState> memberInjector = new SCUpdateAlertsStatusState__MemberInjector();

  @Override public SCUpdateAlertsStatusState createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection uses exactly the scope that
    // createInstance received.
    Scope targetScope = getTargetScope(scope);
    SCUpdateAlertsStatusState scUpdateAlertsStatusState = new SCUpdateAlertsStatusState();
    memberInjector.inject(scUpdateAlertsStatusState, targetScope);
    return scUpdateAlertsStatusState;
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

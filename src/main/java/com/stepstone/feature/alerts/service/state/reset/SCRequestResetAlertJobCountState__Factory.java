/*
 * Creates SCRequestResetAlertJobCountState for Toothpick. createInstance calls the no-arg
 * constructor, then has the member injector set the request manager and request factory fields
 * from the scope. Each annotation check returns false and the target scope is the one passed in,
 * so instances get no singleton, releasable or scope binding.
 */
package com.stepstone.feature.alerts.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestResetAlertJobCountState__Factory implements Factory<SCRequestResetAlertJobCountState> {
  /**
   * One injector, kept for the life of the factory and reused for every instance.
   */
  private MemberInjector<SCRequestResetAlertJobCountState> memberInjector = new SCRequestResetAlertJobCountState__MemberInjector();

  @Override public SCRequestResetAlertJobCountState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fields stay null until the next line runs, so the constructor cannot use them.
    SCRequestResetAlertJobCountState scRequestResetAlertJobCountState = new SCRequestResetAlertJobCountState();
    memberInjector.inject(scRequestResetAlertJobCountState, targetScope);
    return scRequestResetAlertJobCountState;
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

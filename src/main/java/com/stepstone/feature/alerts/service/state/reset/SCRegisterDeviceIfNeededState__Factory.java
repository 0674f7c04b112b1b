/*
 * Builds SCRegisterDeviceIfNeededState for Toothpick. createInstance uses the no-arg constructor,
 * then has the member injector set the registration repository and API availability fields from
 * the resolved scope. All annotation checks report false and getTargetScope returns its argument,
 * so nothing is cached and no other scope is chosen.
 */
package com.stepstone.feature.alerts.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory implements Factory<SCRegisterDeviceIfNeededState> {
  /**
   * Shared by every createInstance call on this factory.
   */
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector = new SCRegisterDeviceIfNeededState__MemberInjector();

  @Override public SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRegisterDeviceIfNeededState scRegisterDeviceIfNeededState = new SCRegisterDeviceIfNeededState();
    // Injection follows construction, so the constructor must not use either injected field.
    memberInjector.inject(scRegisterDeviceIfNeededState, targetScope);
    return scRegisterDeviceIfNeededState;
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

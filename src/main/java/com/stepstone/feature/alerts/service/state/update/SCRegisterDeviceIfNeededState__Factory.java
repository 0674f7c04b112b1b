/*
 * Builds SCRegisterDeviceIfNeededState objects for Toothpick. createInstance resolves the target
 * scope, calls the no-argument constructor, then passes the new object to the member injector so
 * that its injected fields are filled from that scope before it is returned.
 */
package com.stepstone.feature.alerts.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory implements Factory<SCRegisterDeviceIfNeededState> {
  /**
   * One member injector is created with the factory and reused for every instance that this
   * factory builds.
   */
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector = new SCRegisterDeviceIfNeededState__MemberInjector();

  @Override
  public SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    Scope toothpickTargetScope = getTargetScope(scope);
    SCRegisterDeviceIfNeededState sCRegisterDeviceIfNeededState = new SCRegisterDeviceIfNeededState();
    memberInjector.inject(sCRegisterDeviceIfNeededState, toothpickTargetScope);
    return sCRegisterDeviceIfNeededState;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All five annotation flags return false, so the built state is neither bound to a scope nor
    // kept as a singleton or releasable instance.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used as it is, so the fields are injected from the caller's own
    // scope.
    return scope;
  }
}

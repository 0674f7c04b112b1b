/*
 * Creates pause-flow SCRegisterDeviceIfNeededState objects for Toothpick. createInstance
 * constructs the state and lets the paired member injector set its registration repository and
 * Google API availability helper from the scope.
 */
package com.stepstone.feature.alerts.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory implements Factory<SCRegisterDeviceIfNeededState> {
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector = new SCRegisterDeviceIfNeededState__MemberInjector();

  /**
   * No annotation check is true, so nothing is cached and each createInstance call returns a new
   * instance.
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
  public SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRegisterDeviceIfNeededState instance = new SCRegisterDeviceIfNeededState();
    // Fields are filled after construction, so the constructor must not rely on them.
    memberInjector.inject(instance, targetScope);
    return instance;
  }
}

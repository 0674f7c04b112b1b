/*
 * Creates SCRegisterDeviceIfNeededState objects for the delete flow on Toothpick's request.
 * createInstance constructs the state and lets the paired member injector set its registration
 * repository and Google API availability fields from the scope.
 */
package com.stepstone.feature.alerts.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory implements Factory<SCRegisterDeviceIfNeededState> {
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector = new SCRegisterDeviceIfNeededState__MemberInjector();

  /**
   * Because every annotation check is false, instances are neither scoped nor reused, and each
   * createInstance call makes a new one.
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
    // Injection happens after construction, so the injected fields are still null inside the
    // constructor.
    memberInjector.inject(instance, targetScope);
    return instance;
  }
}

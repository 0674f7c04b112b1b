/*
 * Gives Toothpick a new SCMarkPauseFailedState on each request. createInstance constructs the
 * state and lets the paired member injector set its database task factory and ScreenNavigator from
 * the scope.
 */
package com.stepstone.feature.alerts.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseFailedState__Factory implements Factory<SCMarkPauseFailedState> {
  private MemberInjector<SCMarkPauseFailedState> memberInjector = new SCMarkPauseFailedState__MemberInjector();

  /**
   * With every annotation check false, nothing is cached, so two requests never share one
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
  public SCMarkPauseFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkPauseFailedState instance = new SCMarkPauseFailedState();
    // The fields are set after the constructor has run, so the constructor must not use them.
    memberInjector.inject(instance, targetScope);
    return instance;
  }
}

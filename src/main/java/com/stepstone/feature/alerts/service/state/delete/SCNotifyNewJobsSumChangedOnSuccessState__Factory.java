/*
 * Builds a fresh SCNotifyNewJobsSumChangedOnSuccessState for Toothpick each time one is requested.
 * createInstance calls the no-argument constructor and then passes the object to the paired member
 * injector, which fills its fields from the scope.
 */
package com.stepstone.feature.alerts.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedOnSuccessState__Factory implements Factory<SCNotifyNewJobsSumChangedOnSuccessState> {
  private MemberInjector<SCNotifyNewJobsSumChangedOnSuccessState> memberInjector = new SCNotifyNewJobsSumChangedOnSuccessState__MemberInjector();

  /**
   * Every annotation query here answers false, so the type carries no scope, singleton or
   * releasable marking, and each call to createInstance returns a new object.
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
  public SCNotifyNewJobsSumChangedOnSuccessState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNotifyNewJobsSumChangedOnSuccessState instance = new SCNotifyNewJobsSumChangedOnSuccessState();
    // Fields are filled only after the constructor returns, so the constructor must not rely on
    // them.
    memberInjector.inject(instance, targetScope);
    return instance;
  }
}

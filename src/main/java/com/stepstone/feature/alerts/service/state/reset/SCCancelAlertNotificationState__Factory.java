/*
 * Creates SCCancelAlertNotificationState instances for Toothpick. createInstance builds the object
 * with its no-arg constructor, then has the member injector set the notification service field
 * from the resolved scope. Each annotation flag is false and getTargetScope returns the scope it
 * is given, so nothing is cached or bound to another scope.
 */
package com.stepstone.feature.alerts.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCancelAlertNotificationState__Factory implements Factory<SCCancelAlertNotificationState> {
  /**
   * A single injector reused across all createInstance calls on this factory.
   */
  private MemberInjector<SCCancelAlertNotificationState> memberInjector = new SCCancelAlertNotificationState__MemberInjector();

  @Override public SCCancelAlertNotificationState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCancelAlertNotificationState scCancelAlertNotificationState = new SCCancelAlertNotificationState();
    // The object is constructed before injection, so its constructor must not rely on
    // backgroundNotificationService.
    memberInjector.inject(scCancelAlertNotificationState, targetScope);
    return scCancelAlertNotificationState;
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

/*
 * Builds a RecentSearchNotificationDisabledEvent for Toothpick from the Application bound in the
 * requesting scope. The event's constructor receives only that Application.
 */
package com.stepstone.feature.alerts.util.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

public final class RecentSearchNotificationDisabledEvent__Factory implements Factory<RecentSearchNotificationDisabledEvent> {
  @Override
  @SuppressWarnings("unchecked")
  public RecentSearchNotificationDisabledEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be reachable from the requesting scope or one of its parents; otherwise
    // the lookup fails before the event is created.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    RecentSearchNotificationDisabledEvent target = new RecentSearchNotificationDisabledEvent(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every annotation flag is false, so Toothpick keeps no shared event instance between
    // requests.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

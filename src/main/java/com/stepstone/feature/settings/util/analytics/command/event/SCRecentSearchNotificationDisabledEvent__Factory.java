/*
 * Lets Toothpick create SCRecentSearchNotificationDisabledEvent. It resolves the Android
 * Application from the requesting scope and hands it to the reporter's constructor, which passes
 * it on to AbstractTrackingReporter.
 */
package com.stepstone.feature.settings.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCRecentSearchNotificationDisabledEvent__Factory implements Factory<SCRecentSearchNotificationDisabledEvent> {
  @Override
  public SCRecentSearchNotificationDisabledEvent createInstance(Scope scope) {
    // The Application must be bound in this scope or one of its ancestors. Because every flag is
    // false, each request creates a new event object.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCRecentSearchNotificationDisabledEvent(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Tells Toothpick how to build an SCSaveListingFromNotificationEvent. createInstance asks the
 * scope for the Application and hands it to the constructor, with no member injection step
 * afterwards. With every flag false and the caller's scope kept, each request yields a fresh
 * event.
 */
package com.stepstone.base.util.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSaveListingFromNotificationEvent__Factory implements Factory<SCSaveListingFromNotificationEvent> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSaveListingFromNotificationEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCSaveListingFromNotificationEvent target = new SCSaveListingFromNotificationEvent(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means the Application is resolved from whichever scope
    // made the request.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False here, so Toothpick neither binds the event to a named scope nor caches it.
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

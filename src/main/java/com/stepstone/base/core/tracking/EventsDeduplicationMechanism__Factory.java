/*
 * Tells Toothpick to build a new EventsDeduplicationMechanism on each request, from the
 * SCTrackingSessionManager that the requesting scope resolves.
 */
package com.stepstone.base.core.tracking;

import toothpick.Factory;
import toothpick.Scope;

public final class EventsDeduplicationMechanism__Factory implements Factory<EventsDeduplicationMechanism> {
  @Override
  public EventsDeduplicationMechanism createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCTrackingSessionManager__Factory keeps the session manager as a root-scope singleton. So
    // every mechanism built here works against that same session manager, unless a scope binds
    // another one.
    return new EventsDeduplicationMechanism(targetScope.getInstance(com.stepstone.base.core.tracking.SCTrackingSessionManager.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

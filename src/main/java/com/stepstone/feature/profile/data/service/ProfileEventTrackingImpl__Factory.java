/*
 * Constructs ProfileEventTrackingImpl from SCTrackerManager and SCProfileEventFactory, both
 * resolved in the root scope. Because the scope and singleton flags are true and the root is the
 * target, one instance is created and reused for every request within that root.
 */
package com.stepstone.feature.profile.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileEventTrackingImpl__Factory implements Factory<ProfileEventTrackingImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileEventTrackingImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory param2 = targetScope.getInstance(com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory.class);
    ProfileEventTrackingImpl target = new ProfileEventTrackingImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root is used rather than the requesting scope, so an SCTrackerManager bound only in a
    // child scope is never seen here, whichever scope asked first.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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

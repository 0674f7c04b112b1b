/*
 * Creates DiscoverEventTrackingRepositoryImpl for Toothpick. createInstance fetches the tracker
 * manager and the Discover event factory from the target scope and passes them to the constructor
 * in that order. All five annotation checks return false, so Toothpick keeps no cached copy and
 * each request builds a new instance.
 */
package com.stepstone.feature.discover.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class DiscoverEventTrackingRepositoryImpl__Factory implements Factory<DiscoverEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public DiscoverEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.discover.util.analytics.command.event.DiscoverEventFactory param2 = targetScope.getInstance(com.stepstone.feature.discover.util.analytics.command.event.DiscoverEventFactory.class);
    DiscoverEventTrackingRepositoryImpl target = new DiscoverEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the caller's scope is returned unchanged, both dependencies are resolved where the
    // request was made, not in the root scope.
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

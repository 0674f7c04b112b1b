/*
 * Tells Toothpick to build SCListingScreenPageViewTrackingRepositoryImpl once and keep it in the
 * root scope. It passes an SCTrackerManager and the singleton SCListingScreenPageViewFactory to
 * the repository's constructor, both resolved from the root scope.
 */
package com.stepstone.base.core.singlelisting.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingScreenPageViewTrackingRepositoryImpl__Factory implements Factory<SCListingScreenPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingScreenPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCTrackerManager comes from the root scope, so it must be bound there or be buildable from
    // root-level bindings. A binding that exists only in a child scope is not seen.
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory param2 = targetScope.getInstance(com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory.class);
    SCListingScreenPageViewTrackingRepositoryImpl target = new SCListingScreenPageViewTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

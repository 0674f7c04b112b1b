/*
 * Builds a ListingScreenEventTrackingRepositoryImpl from a tracker manager and a listing screen
 * event factory, resolving both from the root scope instead of the scope that asked.
 */
package com.stepstone.feature.listingscreen.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingScreenEventTrackingRepositoryImpl__Factory implements Factory<ListingScreenEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ListingScreenEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory param2 = targetScope.getInstance(com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory.class);
    ListingScreenEventTrackingRepositoryImpl target = new ListingScreenEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Going to the root means both dependencies come from the top scope, whichever child scope
    // made the request.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both scope and singleton flags are true, telling Toothpick this class carries those
    // annotations, so the target scope keeps the first instance built here.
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

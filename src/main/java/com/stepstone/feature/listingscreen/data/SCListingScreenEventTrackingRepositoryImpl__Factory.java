/*
 * Builds the one SCListingScreenEventTrackingRepositoryImpl shared by a Toothpick scope tree. It
 * takes a tracker manager and a listing-screen event factory from the scope and passes them to the
 * constructor. The flag methods tell Toothpick to cache the result and to create it in the root
 * scope.
 */
package com.stepstone.feature.listingscreen.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingScreenEventTrackingRepositoryImpl__Factory implements Factory<SCListingScreenEventTrackingRepositoryImpl> {
  @Override
  public SCListingScreenEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Switching to the root scope first means both dependencies come from the root, even when a
    // child scope makes the request.
    scope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager sCTrackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory sCListingScreenEventFactory = scope.getInstance(com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory.class);
    return new SCListingScreenEventTrackingRepositoryImpl(sCTrackerManager, sCListingScreenEventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the root target scope, true here means a single instance is kept and reused
    // everywhere in the tree.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}

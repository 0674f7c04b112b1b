/*
 * Builds the single-listing event tracking repository for Toothpick, taking its tracker manager
 * and event factory from the scope that asks for it.
 */
package com.stepstone.base.core.singlelisting.data.repository;

import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new SCSingleListingEventTrackingRepositoryImpl on every request; nothing is cached
 * because every annotation flag is false.
 */
public final class SCSingleListingEventTrackingRepositoryImpl__Factory implements Factory<SCSingleListingEventTrackingRepositoryImpl> {

  @Override
  public SCSingleListingEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Both dependencies are looked up in the target scope, which here is the requesting scope
    // itself, so each resolves wherever that scope binds it.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCSingleListingEventFactory trackedEventFactory = targetScope.getInstance(SCSingleListingEventFactory.class);
    return new SCSingleListingEventTrackingRepositoryImpl(trackerManager, trackedEventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation narrows where the instance lives, so the scope passed in is returned
    // unchanged.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

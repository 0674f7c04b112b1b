/*
 * Builds a GoodCoEventTrackingRepositoryImpl for Toothpick. It pulls an SCTrackerManager and a
 * GoodCoEventFactory from the requesting scope and passes them to the constructor in that order.
 * All five annotation flags return false, so the repository is not bound to a scope and each
 * injection request gets a new instance.
 */
package com.stepstone.feature.goodco.data.service;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.goodco.util.analytics.command.event.GoodCoEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class GoodCoEventTrackingRepositoryImpl__Factory implements Factory<GoodCoEventTrackingRepositoryImpl> {
  @Override
  public GoodCoEventTrackingRepositoryImpl createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so both dependencies resolve from it or,
    // failing that, from its parents.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    GoodCoEventFactory goodCoEventFactory = targetScope.getInstance(GoodCoEventFactory.class);
    GoodCoEventTrackingRepositoryImpl goodCoEventTrackingRepositoryImpl = new GoodCoEventTrackingRepositoryImpl(sCTrackerManager, goodCoEventFactory);
    return goodCoEventTrackingRepositoryImpl;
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

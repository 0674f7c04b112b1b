/*
 * Creates a GoodCoPageViewTrackingRepositoryImpl from an SCTrackerManager and a
 * GoodCoPageViewFactory looked up in the requesting scope, passed to the constructor in that
 * order. Every annotation flag is false, so the class is unscoped and Toothpick builds a fresh
 * repository for each request rather than caching one.
 */
package com.stepstone.feature.goodco.data.service;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.goodco.util.analytics.command.pageview.GoodCoPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class GoodCoPageViewTrackingRepositoryImpl__Factory implements Factory<GoodCoPageViewTrackingRepositoryImpl> {
  @Override
  public GoodCoPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // getTargetScope returns the same scope, so lookups start where the request was made and fall
    // back to parent scopes.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    GoodCoPageViewFactory goodCoPageViewFactory = targetScope.getInstance(GoodCoPageViewFactory.class);
    GoodCoPageViewTrackingRepositoryImpl goodCoPageViewTrackingRepositoryImpl = new GoodCoPageViewTrackingRepositoryImpl(sCTrackerManager, goodCoPageViewFactory);
    return goodCoPageViewTrackingRepositoryImpl;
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

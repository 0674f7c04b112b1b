/*
 * Supplies Toothpick with page-view tracking repositories. createInstance resolves a tracker
 * manager and a page-view factory in the requesting scope and hands them, in that order, to the
 * constructor.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyPageViewTrackingRepositoryImpl__Factory implements Factory<SCApplyPageViewTrackingRepositoryImpl> {
  @Override public SCApplyPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCApplyPageViewFactory sCApplyPageViewFactory = targetScope.getInstance(SCApplyPageViewFactory.class);
    return new SCApplyPageViewTrackingRepositoryImpl(sCTrackerManager, sCApplyPageViewFactory);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The incoming scope is returned unchanged, so dependencies come from wherever the request
   * starts. With every scope and singleton flag false, the repository is rebuilt on each request.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

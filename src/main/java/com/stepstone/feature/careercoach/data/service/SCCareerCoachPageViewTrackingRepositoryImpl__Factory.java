/*
 * Supplies one shared SCCareerCoachPageViewTrackingRepositoryImpl built from the tracker manager
 * and the page-view factory. The target scope is the root and the singleton flag is true, so the
 * first request creates the instance and later requests from any child scope receive that same
 * object.
 */
package com.stepstone.feature.careercoach.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCareerCoachPageViewTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.careercoach.data.service.SCCareerCoachPageViewTrackingRepositoryImpl> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    // Because lookups start at the root, SCCareerCoachPageViewFactory is resolved there too; its
    // own factory keeps the requesting scope, which here is the root, so Application must be
    // reachable from the root.
    return registryScope.getRootScope();
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.careercoach.data.service.SCCareerCoachPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager sctrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.careercoach.util.analytics.command.pageview.factory.SCCareerCoachPageViewFactory sccareerCoachPageViewFactory = targetScope.getInstance(com.stepstone.feature.careercoach.util.analytics.command.pageview.factory.SCCareerCoachPageViewFactory.class);
    return new com.stepstone.feature.careercoach.data.service.SCCareerCoachPageViewTrackingRepositoryImpl(sctrackerManager, sccareerCoachPageViewFactory);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}

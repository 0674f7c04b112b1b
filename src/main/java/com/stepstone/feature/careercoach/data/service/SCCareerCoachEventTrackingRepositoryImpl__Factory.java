/*
 * Supplies one shared SCCareerCoachEventTrackingRepositoryImpl built from the tracker manager and
 * the career-coach event factory. getTargetScope moves resolution to the root scope, and the
 * singleton and scope flags return true, so Toothpick keeps the instance in the root scope and
 * hands it to every caller.
 */
package com.stepstone.feature.careercoach.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCareerCoachEventTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.careercoach.data.service.SCCareerCoachEventTrackingRepositoryImpl> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    // Starting at the root means the dependencies below also resolve from the root scope, so a
    // binding installed only in a child scope is not seen here.
    return registryScope.getRootScope();
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.careercoach.data.service.SCCareerCoachEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager sctrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.careercoach.util.analytics.command.event.factory.SCCareerCoachEventFactory sccareerCoachEventFactory = targetScope.getInstance(com.stepstone.feature.careercoach.util.analytics.command.event.factory.SCCareerCoachEventFactory.class);
    return new com.stepstone.feature.careercoach.data.service.SCCareerCoachEventTrackingRepositoryImpl(sctrackerManager, sccareerCoachEventFactory);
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

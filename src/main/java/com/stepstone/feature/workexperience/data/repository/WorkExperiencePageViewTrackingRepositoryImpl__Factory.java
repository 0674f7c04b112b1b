/*
 * Builds the work experience page-view tracking repository for Toothpick. createInstance resolves
 * the tracker manager and the page-view factory from the root scope and passes them to the
 * constructor. Because getTargetScope returns the root and the scope and singleton flags are true,
 * one repository is kept at the root and shared across the whole scope tree.
 */
package com.stepstone.feature.workexperience.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperiencePageViewTrackingRepositoryImpl__Factory implements Factory<WorkExperiencePageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkExperiencePageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory param2 = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    WorkExperiencePageViewTrackingRepositoryImpl target = new WorkExperiencePageViewTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Only bindings visible from the root are used, so bindings made in child scopes never reach
    // this repository.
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

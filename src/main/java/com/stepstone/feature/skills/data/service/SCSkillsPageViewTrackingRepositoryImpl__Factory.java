/*
 * Provides SCSkillsPageViewTrackingRepositoryImpl, built from the tracker manager and the skills
 * page-view factory. It is kept as one instance in the root scope.
 */
package com.stepstone.feature.skills.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsPageViewTrackingRepositoryImpl__Factory implements Factory<SCSkillsPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The page-view factory's own factory targets the root scope and caches it, so the object
    // passed in here is the app-wide one.
    com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory param2 = targetScope.getInstance(com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory.class);
    SCSkillsPageViewTrackingRepositoryImpl target = new SCSkillsPageViewTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the target is the root scope, the instance lives as long as that scope, not as long
    // as the screen that first asked for it.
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

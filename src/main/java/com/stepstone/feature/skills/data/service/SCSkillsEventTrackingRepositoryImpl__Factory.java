/*
 * Provides the single root-scoped SCSkillsEventTrackingRepositoryImpl, built from the tracker
 * manager and the skills event factory. That event factory's own factory also targets the root
 * scope and caches it, so every request for this repository sees the same pair.
 */
package com.stepstone.feature.skills.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsEventTrackingRepositoryImpl__Factory implements Factory<SCSkillsEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The event factory is obtained through Toothpick as well, so this call can build it on first
    // use.
    com.stepstone.feature.skills.util.analytics.command.event.factory.SCSkillsEventFactory param2 = targetScope.getInstance(com.stepstone.feature.skills.util.analytics.command.event.factory.SCSkillsEventFactory.class);
    SCSkillsEventTrackingRepositoryImpl target = new SCSkillsEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

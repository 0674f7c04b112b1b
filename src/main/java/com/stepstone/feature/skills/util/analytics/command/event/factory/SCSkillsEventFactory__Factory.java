/*
 * Creates the single SCSkillsEventFactory in the root scope from the Application.
 * SCSkillsEventTrackingRepositoryImpl receives this instance through its own factory.
 */
package com.stepstone.feature.skills.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsEventFactory__Factory implements Factory<SCSkillsEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup happens in the root scope, so the Application must be bound there.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCSkillsEventFactory target = new SCSkillsEventFactory(param1);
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

/*
 * Builds SCSkillsMapper for Toothpick with its no-argument constructor. It is flagged scoped and
 * singleton with the root scope as target, so one mapper is created there and shared by every
 * request.
 */
package com.stepstone.feature.skills.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsMapper__Factory implements Factory<SCSkillsMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSkillsMapper target = new SCSkillsMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope holds the single instance, whichever child scope asks for it.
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

/*
 * Builds the work experience model mapper for Toothpick around a date mapper. The model mapper is
 * unscoped: the has*Annotation answers are false and the target scope is the requesting one, so
 * each call creates a new model mapper, and its date mapper is resolved through that same scope
 * chain.
 */
package com.stepstone.feature.workexperience.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceModelMapper__Factory implements Factory<WorkExperienceModelMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkExperienceModelMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper param1 = targetScope.getInstance(com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper.class);
    WorkExperienceModelMapper target = new WorkExperienceModelMapper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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

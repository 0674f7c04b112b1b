/*
 * Builds the work experience date mapper for Toothpick from a single DateFormatter. All the
 * has*Annotation answers are false and getTargetScope returns the scope passed in, so the mapper
 * is unscoped and each request, such as those made by the adapter and model mapper factories, gets
 * a new mapper.
 */
package com.stepstone.feature.workexperience.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceDateMapper__Factory implements Factory<WorkExperienceDateMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkExperienceDateMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The formatter is resolved from the requesting scope or from its ancestors.
    com.stepstone.base.util.DateFormatter dateFormatter = targetScope.getInstance(com.stepstone.base.util.DateFormatter.class);
    WorkExperienceDateMapper target = new WorkExperienceDateMapper(dateFormatter);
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

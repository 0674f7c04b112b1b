/*
 * Toothpick factory for SCCriterionMapper that keeps no instance: getTargetScope returns the scope
 * it is given and every annotation flag is false, so each request builds a new mapper.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCriterionMapper__Factory implements Factory<SCCriterionMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCriterionMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The mapper has no dependencies, so it is built with its no-argument constructor and nothing
    // is looked up in the scope.
    SCCriterionMapper target = new SCCriterionMapper();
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

package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the recruiter contact mapper with its no-argument constructor. The scope and singleton
 * flags are true, so Toothpick holds one mapper in the root scope and every requesting scope gets
 * that one.
 */
public final class RecruiterContactMapper__Factory implements Factory<RecruiterContactMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public RecruiterContactMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RecruiterContactMapper target = new RecruiterContactMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is returned so that the single mapper outlives any child scope that asks for
    // it.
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

/*
 * Creates an InterviewMapper for Toothpick with no constructor arguments. The scope and singleton
 * flags, together with getTargetScope returning the root, make this a single root-held instance
 * rather than one per injection.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class InterviewMapper__Factory implements Factory<com.stepstone.base.data.mapper.InterviewMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.data.mapper.InterviewMapper createInstance(Scope scope) {
    com.stepstone.base.data.mapper.InterviewMapper interviewMapper = new com.stepstone.base.data.mapper.InterviewMapper(
    );
    return interviewMapper;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}

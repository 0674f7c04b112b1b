package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the apply status mapper with its no-argument constructor. The scope and singleton flags
 * are true, so one mapper is kept in the root scope and shared by every scope that requests it.
 */
public final class ApplyStatusMapper__Factory implements Factory<ApplyStatusMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public ApplyStatusMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplyStatusMapper target = new ApplyStatusMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root scope keeps the shared mapper alive as long as that scope.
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

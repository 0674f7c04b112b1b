package com.stepstone.base.data.executor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the executor factory with its no-argument constructor as a root-scoped singleton. Both
 * executor factories fetch this one instance from the root scope.
 */
public final class SCExecutorFactory__Factory implements Factory<SCExecutorFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCExecutorFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCExecutorFactory target = new SCExecutorFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope keeps the executor factory for the lifetime of the root scope.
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

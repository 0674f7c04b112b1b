package com.stepstone.base.data.executor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the single-thread task executor from the executor factory resolved in the root scope.
 * The scope and singleton flags are true, so Toothpick keeps one such executor there.
 */
public final class SCSingleThreadTaskExecutor__Factory implements Factory<SCSingleThreadTaskExecutor> {
  @Override
  public SCSingleThreadTaskExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The executor factory comes from its own root singleton, so it is the same instance the other
    // task executor receives.
    return new SCSingleThreadTaskExecutor(targetScope.getInstance(com.stepstone.base.data.executor.SCExecutorFactory.class));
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

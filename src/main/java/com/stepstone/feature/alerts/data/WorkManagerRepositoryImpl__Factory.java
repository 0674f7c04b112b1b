/*
 * Every singleton, releasable and scope flag is false, so Toothpick neither caches the instance
 * nor ties it to a particular scope. getTargetScope returns the requesting scope itself, and that
 * is where createInstance looks up the WorkManager.
 */
package com.stepstone.feature.alerts.data;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new WorkManagerRepositoryImpl on each request, wrapping the WorkManager from the
 * scope.
 */
public final class WorkManagerRepositoryImpl__Factory implements Factory<WorkManagerRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkManagerRepositoryImpl createInstance(Scope scope) {
    WorkManagerRepositoryImpl instance = null;
    Scope scope_ = getTargetScope(scope);
    instance = new WorkManagerRepositoryImpl(
        (WorkManager) scope_.getInstance(WorkManager.class)
    );
    return instance;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}

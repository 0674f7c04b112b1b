/*
 * Builds an SCSynchronizeSavedJobsUseCase from dependencies in the requesting scope: first the
 * session utility, saved-jobs repository and feature flags, then the executor, post-execution
 * thread and Rx factory. Every flag returns false, so each request gets its own unscoped object.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSynchronizeSavedJobsUseCase__Factory implements Factory<SCSynchronizeSavedJobsUseCase> {
  @Override
  public SCSynchronizeSavedJobsUseCase createInstance(toothpick.Scope scope) {
    // The parameter order differs from the applied-jobs sync factory: session, repository and
    // flags come before the threading helpers. The lookups here must keep that order.
    com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase target = new com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase(getTargetScope(scope).getInstance(com.stepstone.base.util.SCSessionUtil.class), getTargetScope(scope).getInstance(app.data.repository.SavedJobsRepository.class), getTargetScope(scope).getInstance(app.contract.FeatureFlags.class), getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class));
    return target;
  }

  @Override
  public Scope getTargetScope(toothpick.Scope scope) {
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
}

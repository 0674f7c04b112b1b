/*
 * Creates an SCReloadJobsUseCase for Toothpick by looking up its six constructor dependencies in
 * the scope passed to createInstance. No flag method returns true, so Toothpick caches nothing and
 * each injection builds a new use case.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReloadJobsUseCase__Factory implements Factory<SCReloadJobsUseCase> {
  @Override
  public SCReloadJobsUseCase createInstance(toothpick.Scope scope) {
    // Arguments are passed by position: the executor, post-execution thread and Rx factory come
    // first, then the applied-jobs repository, the job-ids cache and the saved-jobs repository. If
    // the constructor's parameter order changes, this call must change to match.
    com.stepstone.base.domain.interactor.SCReloadJobsUseCase target = new com.stepstone.base.domain.interactor.SCReloadJobsUseCase(getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), getTargetScope(scope).getInstance(app.data.repository.AppliedJobsRepository.class), getTargetScope(scope).getInstance(app.data.repository.JobsIdsCache.class), getTargetScope(scope).getInstance(app.data.repository.SavedJobsRepository.class));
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

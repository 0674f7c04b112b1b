/*
 * Toothpick factory that creates a CheckIfAppliedJobsChangedUseCase from ThreadExecutor,
 * PostExecutionThread, SCRxFactory and AppliedJobsRepository, all taken from the given scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.AppliedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfAppliedJobsChangedUseCase__Factory implements Factory<CheckIfAppliedJobsChangedUseCase> {
  @Override
  public CheckIfAppliedJobsChangedUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Unlike the alert use cases, this constructor takes the executor, post-execution thread and
    // Rx factory first and the repository last, so the lookups follow that order.
    CheckIfAppliedJobsChangedUseCase checkIfAppliedJobsChangedUseCase = new CheckIfAppliedJobsChangedUseCase((scope.getInstance(ThreadExecutor.class)),(scope.getInstance(PostExecutionThread.class)),(scope.getInstance(SCRxFactory.class)),(scope.getInstance(AppliedJobsRepository.class)));
    return checkIfAppliedJobsChangedUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is used as it is.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Returns false, because each annotation check below returns false.
    return hasScopeAnnotation() || hasSingletonAnnotation() || hasProvidesSingletonAnnotation() || hasProvidesReleasableAnnotation();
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

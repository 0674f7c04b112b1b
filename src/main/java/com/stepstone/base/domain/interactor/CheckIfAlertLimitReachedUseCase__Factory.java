/*
 * Toothpick factory that creates a CheckIfAlertLimitReachedUseCase from JobAlertRepository,
 * ThreadExecutor, PostExecutionThread and SCRxFactory, all resolved from the given scope in
 * constructor order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfAlertLimitReachedUseCase__Factory implements Factory<CheckIfAlertLimitReachedUseCase> {
  @Override
  public CheckIfAlertLimitReachedUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The repository comes first, followed by the executor, the post-execution thread and the Rx
    // factory, matching the constructor. The pending-alerts and delete-alerts factories use the
    // same order.
    CheckIfAlertLimitReachedUseCase checkIfAlertLimitReachedUseCase = new CheckIfAlertLimitReachedUseCase((scope.getInstance(JobAlertRepository.class)),(scope.getInstance(ThreadExecutor.class)),(scope.getInstance(PostExecutionThread.class)),(scope.getInstance(SCRxFactory.class)));
    return checkIfAlertLimitReachedUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // False: none of the scope, singleton or releasable annotations is reported.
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

/*
 * Toothpick factory that creates a CheckIfUserHavePendingAlertsUseCase from JobAlertRepository,
 * ThreadExecutor, PostExecutionThread and SCRxFactory, all looked up in the given scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfUserHavePendingAlertsUseCase__Factory implements Factory<CheckIfUserHavePendingAlertsUseCase> {
  @Override
  public CheckIfUserHavePendingAlertsUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The arguments follow the constructor order with the repository first, the same order the
    // alert-limit factory uses.
    CheckIfUserHavePendingAlertsUseCase checkIfUserHavePendingAlertsUseCase = new CheckIfUserHavePendingAlertsUseCase((scope.getInstance(JobAlertRepository.class)),(scope.getInstance(ThreadExecutor.class)),(scope.getInstance(PostExecutionThread.class)),(scope.getInstance(SCRxFactory.class)));
    return checkIfUserHavePendingAlertsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope that was passed in, so the dependencies resolve in the scope the caller
    // chose.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // False, because none of the four annotation checks reports an annotation.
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

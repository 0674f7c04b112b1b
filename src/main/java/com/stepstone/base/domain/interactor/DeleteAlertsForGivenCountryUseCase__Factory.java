/*
 * Toothpick factory that creates a DeleteAlertsForGivenCountryUseCase with JobAlertRepository,
 * ThreadExecutor, PostExecutionThread and SCRxFactory, all resolved from the given scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteAlertsForGivenCountryUseCase__Factory implements Factory<DeleteAlertsForGivenCountryUseCase> {
  @Override
  public DeleteAlertsForGivenCountryUseCase createInstance(Scope scope) {
    // The target scope is the incoming one, so the JobAlertRepository used here is whatever that
    // scope binds.
    scope = getTargetScope(scope);
    // The four lookups match the constructor's parameter order, with the repository first.
    DeleteAlertsForGivenCountryUseCase deleteAlertsForGivenCountryUseCase = new DeleteAlertsForGivenCountryUseCase((scope.getInstance(JobAlertRepository.class)),(scope.getInstance(ThreadExecutor.class)),(scope.getInstance(PostExecutionThread.class)),(scope.getInstance(SCRxFactory.class)));
    return deleteAlertsForGivenCountryUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All annotation checks return false, so this returns false too.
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

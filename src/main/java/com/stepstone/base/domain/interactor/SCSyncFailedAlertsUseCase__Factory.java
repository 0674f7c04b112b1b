/*
 * Gives Toothpick an SCSyncFailedAlertsUseCase built from the executor, post-execution thread, Rx
 * factory and job alert repository found in the requesting scope. It takes the same four
 * dependency types, in the same order, as the reset-new-offers-count factory.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSyncFailedAlertsUseCase__Factory implements Factory<SCSyncFailedAlertsUseCase> {
  @Override
  public SCSyncFailedAlertsUseCase createInstance(toothpick.Scope scope) {
    // Each lookup goes through getTargetScope, which returns the incoming scope, so all four
    // dependencies come from the scope that asked for the use case.
    com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase target = new com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase(getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), getTargetScope(scope).getInstance(app.data.repository.JobAlertRepository.class));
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

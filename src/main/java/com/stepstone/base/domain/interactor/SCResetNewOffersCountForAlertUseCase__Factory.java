/*
 * Builds an SCResetNewOffersCountForAlertUseCase from four dependencies looked up in the
 * requesting scope, the last being the job alert repository. Every flag method returns false, so
 * Toothpick treats the class as unscoped and non-singleton.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCResetNewOffersCountForAlertUseCase__Factory implements Factory<SCResetNewOffersCountForAlertUseCase> {
  @Override
  public SCResetNewOffersCountForAlertUseCase createInstance(toothpick.Scope scope) {
    com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase target = new com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase(getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), getTargetScope(scope).getInstance(app.data.repository.JobAlertRepository.class));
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

  /**
   * Because this returns false, the scope does not keep the result. Two injections of this use
   * case therefore receive two objects, even though both resolve their dependencies from the same
   * scope.
   */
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

/*
 * Toothpick factory that builds ValidateCriteriaForAlertUseCase around a
 * CriteriaValidationInteractor. The use case itself is unscoped and rebuilt on each request.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateCriteriaForAlertUseCase__Factory implements Factory<ValidateCriteriaForAlertUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public ValidateCriteriaForAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor's factory targets the root scope as a singleton, so every use case built here
    // shares the same interactor.
    com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor param1 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor.class);
    ValidateCriteriaForAlertUseCase target = new ValidateCriteriaForAlertUseCase(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

/*
 * Toothpick factory that creates CriteriaValidationInteractor with no constructor arguments.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CriteriaValidationInteractor__Factory implements Factory<CriteriaValidationInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public CriteriaValidationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CriteriaValidationInteractor target = new CriteriaValidationInteractor();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With the root scope as target and the singleton flag set, one interactor is kept there.
    // Every scope reuses it, including ValidateCriteriaForAlertUseCase's factory.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // False: the cached instance is not released when the scope is released.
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

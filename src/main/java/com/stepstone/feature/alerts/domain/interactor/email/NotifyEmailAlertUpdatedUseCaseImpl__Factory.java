/*
 * Supplies NotifyEmailAlertUpdatedUseCaseImpl to Toothpick as a singleton of the root scope.
 * getTargetScope sends creation to the root, and the scope and singleton flags are true, so the
 * one instance built there serves every child scope. Its repository and feature-flag dependencies
 * are therefore resolved from root bindings only.
 */
package com.stepstone.feature.alerts.domain.interactor.email;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifyEmailAlertUpdatedUseCaseImpl__Factory implements Factory<NotifyEmailAlertUpdatedUseCaseImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NotifyEmailAlertUpdatedUseCaseImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    NotifyEmailAlertUpdatedUseCaseImpl param1 = new NotifyEmailAlertUpdatedUseCaseImpl(
        (app.data.repository.JobAlertRepository) scope.getInstance(app.data.repository.JobAlertRepository.class),
        (app.contract.FeatureFlags) scope.getInstance(app.contract.FeatureFlags.class)
        );
    return (NotifyEmailAlertUpdatedUseCaseImpl) param1;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Because creation moves to the root scope, a binding that exists only in a child scope cannot
    // satisfy this constructor.
    return scope.getRootScope();
  }
}

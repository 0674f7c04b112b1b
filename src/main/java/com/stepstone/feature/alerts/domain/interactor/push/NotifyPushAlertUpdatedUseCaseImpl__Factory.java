/*
 * Supplies NotifyPushAlertUpdatedUseCaseImpl, built with the job alert repository, as a singleton
 * of the root scope. getTargetScope returns the root, and with the scope and singleton flags set,
 * the single instance built there is reused by every scope beneath it.
 */
package com.stepstone.feature.alerts.domain.interactor.push;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifyPushAlertUpdatedUseCaseImpl__Factory implements Factory<NotifyPushAlertUpdatedUseCaseImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NotifyPushAlertUpdatedUseCaseImpl createInstance(Scope scope) {
    // Reassigning scope here makes the repository lookup below run against the root scope, not the
    // caller's scope.
    scope = getTargetScope(scope);
    NotifyPushAlertUpdatedUseCaseImpl param1 = new NotifyPushAlertUpdatedUseCaseImpl(
        (app.data.repository.JobAlertRepository) scope.getInstance(app.data.repository.JobAlertRepository.class)
        );
    return (NotifyPushAlertUpdatedUseCaseImpl) param1;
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
    return scope.getRootScope();
  }
}

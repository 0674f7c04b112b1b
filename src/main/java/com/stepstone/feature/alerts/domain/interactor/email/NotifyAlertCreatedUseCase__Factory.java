/*
 * Supplies NotifyAlertCreatedUseCase to Toothpick, resolving its single toggle.ToggleListener
 * dependency from the requesting scope. All flags are false, so nothing is cached and each call
 * returns a new object.
 */
package com.stepstone.feature.alerts.domain.interactor.email;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifyAlertCreatedUseCase__Factory implements Factory<NotifyAlertCreatedUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public NotifyAlertCreatedUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The listener comes from whatever binding the requesting scope or its ancestors hold, so the
    // use case shares that instance if it is bound as a singleton.
    NotifyAlertCreatedUseCase param1 = new NotifyAlertCreatedUseCase(
        (toggle.ToggleListener) scope.getInstance(toggle.ToggleListener.class)
        );
    return (NotifyAlertCreatedUseCase) param1;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }
}

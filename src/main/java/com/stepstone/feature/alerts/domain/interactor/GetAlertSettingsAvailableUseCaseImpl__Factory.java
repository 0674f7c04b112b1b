/*
 * Constructs a GetAlertSettingsAvailableUseCaseImpl from its only dependency, the ConfigRepository
 * found in the given Toothpick scope.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAlertSettingsAvailableUseCaseImpl__Factory
  implements Factory<com.stepstone.feature.alerts.domain.interactor.GetAlertSettingsAvailableUseCaseImpl> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.GetAlertSettingsAvailableUseCaseImpl createInstance(
      Scope scope) {
    // The scope returned here is the one passed in, so the ConfigRepository comes from the
    // requesting scope.
    Scope parentScope = getTargetScope(scope);
    app.data.repository.ConfigRepository parentConfigRepository = parentScope.getInstance(app.data.repository.ConfigRepository.class);
    return new com.stepstone.feature.alerts.domain.interactor.GetAlertSettingsAvailableUseCaseImpl(parentConfigRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four after it all return false, so the injector keeps no single shared
   * instance and each request builds a new one.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

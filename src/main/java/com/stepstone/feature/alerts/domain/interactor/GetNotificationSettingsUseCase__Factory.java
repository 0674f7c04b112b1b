/*
 * Builds a GetNotificationSettingsUseCase from a ConfigRepository, FeatureFlags,
 * PreferencesStorage and NotificationHelper resolved from the given scope. Unlike the list and
 * delete use cases, it takes no executor or Rx factory. Each call makes a new instance, since no
 * flag is set.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNotificationSettingsUseCase__Factory implements Factory<com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Four lookups run in order against the incoming scope, and their results are passed to the
    // constructor in the same order.
    app.data.repository.ConfigRepository parentConfigRepository = parentScope.getInstance(app.data.repository.ConfigRepository.class);
    app.contract.FeatureFlags parentFeatureFlags = parentScope.getInstance(app.contract.FeatureFlags.class);
    app.data.repository.PreferencesStorage parentPreferencesStorage = parentScope.getInstance(app.data.repository.PreferencesStorage.class);
    app.contract.NotificationHelper parentNotificationHelper = parentScope.getInstance(app.contract.NotificationHelper.class);
    return new com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase(parentConfigRepository, parentFeatureFlags, parentPreferencesStorage, parentNotificationHelper);
  }

  /**
   * getTargetScope returns its argument unchanged, so lookups start from the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

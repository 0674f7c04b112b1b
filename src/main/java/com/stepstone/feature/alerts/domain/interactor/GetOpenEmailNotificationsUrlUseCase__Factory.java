/*
 * Creates a GetOpenEmailNotificationsUrlUseCase whose only dependency is the PreferencesStorage
 * resolved in the Toothpick scope passed in.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenEmailNotificationsUrlUseCase__Factory
  implements Factory<com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // GetNotificationSettingsUseCase receives the same PreferencesStorage type, so both use cases
    // read from whatever storage the scope binds.
    app.data.repository.PreferencesStorage parentPreferencesStorage = parentScope.getInstance(app.data.repository.PreferencesStorage.class);
    return new com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase(parentPreferencesStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so the injector neither caches nor releases the result, and every
   * call builds a new instance.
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

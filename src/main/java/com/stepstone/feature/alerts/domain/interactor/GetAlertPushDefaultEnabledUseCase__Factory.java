/*
 * Builds a GetAlertPushDefaultEnabledUseCase from the Application and FeatureFlags bound in the
 * scope passed in. Each call returns a new instance, as none of the flag methods returns true.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAlertPushDefaultEnabledUseCase__Factory
  implements Factory<com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The lookup key is android.app.Application, not Context, so the scope needs an Application
    // binding even though the value is held in a variable named parentContext.
    android.app.Application parentContext = parentScope.getInstance(android.app.Application.class);
    app.contract.FeatureFlags parentFeatureFlags = parentScope.getInstance(app.contract.FeatureFlags.class);
    return new com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase(parentContext, parentFeatureFlags);
  }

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

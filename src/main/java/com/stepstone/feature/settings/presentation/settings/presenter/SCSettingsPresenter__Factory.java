/*
 * Builds SCSettingsPresenter for Toothpick from the use case that provides the settings menu items
 * and the one that switches the tracking state. It is unscoped, so every request creates a new
 * presenter in the requesting scope.
 */
package com.stepstone.feature.settings.presentation.settings.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsPresenter__Factory implements Factory<SCSettingsPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both use cases are resolved from the requesting scope or its parents each time a presenter
    // is built.
    com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase param1 = targetScope.getInstance(com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase.class);
    com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase param2 = targetScope.getInstance(com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase.class);
    SCSettingsPresenter target = new SCSettingsPresenter(param1, param2);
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

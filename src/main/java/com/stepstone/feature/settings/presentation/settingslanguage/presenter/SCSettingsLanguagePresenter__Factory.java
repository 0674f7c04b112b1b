/*
 * Builds SCSettingsLanguagePresenter for Toothpick from five dependencies: the use cases that read
 * and set the language settings, the settings page view tracking repository, and the use cases
 * that synchronize applied and saved jobs. It is unscoped, so every request creates a new
 * presenter in the requesting scope.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsLanguagePresenter__Factory implements Factory<SCSettingsLanguagePresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsLanguagePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase param1 = targetScope.getInstance(com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase.class);
    com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase param2 = targetScope.getInstance(com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase.class);
    // Looked up by its interface type, so the scope needs a binding from that interface to an
    // implementation.
    tracking.SettingsPageViewTrackingRepository param3 = targetScope.getInstance(tracking.SettingsPageViewTrackingRepository.class);
    com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase param4 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase param5 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase.class);
    // Arguments match the constructor's parameter order; reordering the constructor requires
    // reordering them here.
    SCSettingsLanguagePresenter target = new SCSettingsLanguagePresenter(param1, param2, param3, param4, param5);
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

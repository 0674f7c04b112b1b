/*
 * Builds an EditAlertViewModel for Toothpick. createInstance keeps the requesting scope as the
 * target and resolves three dependencies from it in order: the load use case, the validating
 * update use case and the list actions. It passes them to the constructor in that same order. All
 * five flags return false, so the injector treats the type as unscoped and caches nothing, and
 * each request gets a new view model.
 */
package com.stepstone.feature.alerts.screen.edit;

import app.emailalerts.AlertListActions;

import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class EditAlertViewModel__Factory implements Factory<com.stepstone.feature.alerts.screen.edit.EditAlertViewModel> {

  @Override public com.stepstone.feature.alerts.screen.edit.EditAlertViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLoadAlertUseCase sCLoadAlertUseCase = (SCLoadAlertUseCase)targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase.class);
    UpdateAlertWithValidationUseCase updateAlertWithValidationUseCase = (UpdateAlertWithValidationUseCase)targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase.class);
    AlertListActions alertListActions = (AlertListActions)targetScope.getInstance(AlertListActions.class);
    com.stepstone.feature.alerts.screen.edit.EditAlertViewModel editAlertViewModel = new com.stepstone.feature.alerts.screen.edit.EditAlertViewModel(sCLoadAlertUseCase, updateAlertWithValidationUseCase, alertListActions);
    return editAlertViewModel;
  }

  /**
   * Returns the caller's scope unchanged, so all three dependencies come from whichever scope made
   * the request.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

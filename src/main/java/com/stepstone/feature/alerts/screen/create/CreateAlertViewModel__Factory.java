/*
 * Creates a CreateAlertViewModel, handing it use cases that report whether job agents and push
 * notifications are enabled, read the e-mail configuration, search criteria, default push setting
 * and default frequency, and create the alert, plus an AlertListActions. No scope or singleton
 * flag is set, so each request yields a fresh view model.
 */
package com.stepstone.feature.alerts.screen.create;

import app.emailalerts.AlertListActions;

import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase;
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase;
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetPushNotificationsEnabledUseCase;
import com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase;
import com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAlertViewModel__Factory implements Factory<CreateAlertViewModel> {
  @Override public CreateAlertViewModel createInstance(Scope scope) {
    // Resolution starts at the requesting scope itself, so a binding placed there for any of these
    // types takes precedence over one in a parent scope.
    Scope targetScope = getTargetScope(scope);
    IsJobAgentEnabledUseCase isJobAgentEnabledUseCase = targetScope.getInstance(IsJobAgentEnabledUseCase.class);
    GetEmailConfigurationUseCase getEmailConfigurationUseCase = targetScope.getInstance(GetEmailConfigurationUseCase.class);
    SCGetSearchCriteriaForAlertUseCase scGetSearchCriteriaForAlertUseCase = targetScope.getInstance(SCGetSearchCriteriaForAlertUseCase.class);
    GetAlertPushDefaultEnabledUseCase getAlertPushDefaultEnabledUseCase = targetScope.getInstance(GetAlertPushDefaultEnabledUseCase.class);
    GetPushNotificationsEnabledUseCase getPushNotificationsEnabledUseCase = targetScope.getInstance(GetPushNotificationsEnabledUseCase.class);
    GetDefaultAlertFrequencyUseCase getDefaultAlertFrequencyUseCase = targetScope.getInstance(GetDefaultAlertFrequencyUseCase.class);
    CreateNewAlertUseCase createNewAlertUseCase = targetScope.getInstance(CreateNewAlertUseCase.class);
    // NotificationsSettingsViewModel also takes an AlertListActions; whether both get one shared
    // object depends only on how that type is bound in the scope chain, not on this factory.
    AlertListActions alertListActions = targetScope.getInstance(AlertListActions.class);
    // The eight arguments all have distinct types, so reordering or adding constructor parameters
    // breaks compilation here rather than silently swapping dependencies.
    return new CreateAlertViewModel(isJobAgentEnabledUseCase, getEmailConfigurationUseCase, scGetSearchCriteriaForAlertUseCase, getAlertPushDefaultEnabledUseCase, getPushNotificationsEnabledUseCase, getDefaultAlertFrequencyUseCase, createNewAlertUseCase, alertListActions);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

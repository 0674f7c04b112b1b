/*
 * Builds a NotificationsSettingsViewModel from an AlertListActions, an AlertScreenCallback and
 * four alerts use cases for reading notification settings, two notification switches and an e-mail
 * notifications URL. The view model is unscoped and not cached, so each request creates a new one,
 * resolving its six dependencies from the requesting scope and then its parents.
 */
package com.stepstone.feature.alerts.presentation.settings;

import app.emailalerts.AlertListActions;
import app.emailalerts.AlertScreenCallback;

import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase;
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase;
import com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationsSettingsViewModel__Factory implements Factory<NotificationsSettingsViewModel> {
  @Override public NotificationsSettingsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is resolved purely by type, so the binding nearest the requesting scope in
    // the chain wins over one in a parent.
    AlertListActions alertListActions = targetScope.getInstance(AlertListActions.class);
    GetNotificationSettingsUseCase getNotificationSettingsUseCase = targetScope.getInstance(GetNotificationSettingsUseCase.class);
    SwitchRecentSearchNotificationsUseCase switchRecentSearchNotificationsUseCase = targetScope.getInstance(SwitchRecentSearchNotificationsUseCase.class);
    SwitchTipsAndFeedbackNotificationsUseCase switchTipsAndFeedbackNotificationsUseCase = targetScope.getInstance(SwitchTipsAndFeedbackNotificationsUseCase.class);
    GetOpenEmailNotificationsUrlUseCase getOpenEmailNotificationsUrlUseCase = targetScope.getInstance(GetOpenEmailNotificationsUrlUseCase.class);
    AlertScreenCallback alertScreenCallback = targetScope.getInstance(AlertScreenCallback.class);
    return new NotificationsSettingsViewModel(alertListActions, getNotificationSettingsUseCase, switchRecentSearchNotificationsUseCase, switchTipsAndFeedbackNotificationsUseCase, getOpenEmailNotificationsUrlUseCase, alertScreenCallback);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Using the caller's scope as the target means this factory needs no FragmentScope or particular
   * root binding; it works from any scope whose chain can supply the six types.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

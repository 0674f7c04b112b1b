/*
 * Toothpick factory that builds a new SCCountrySettingsPresenter on each call from sixteen
 * collaborators resolved in the caller's scope. These cover tracking, session and credential
 * stores, preferences, locale and configuration, Google Play availability, notifications, alert
 * pause and login listeners, alert pause toggles, favourites removal on logout, and app restart.
 * Every lookup runs before the constructor, so a failed lookup stops creation with nothing built.
 * No scope flag is set, so the presenter is never cached.
 */
package com.stepstone.feature.settings.presentation.settings.presenter;

import app.auth.CredentialStore;

import com.stepstone.base.domain.interactor.SCChangeAlertStatusToPausedUseCase;
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToUnpausedUseCase;
import com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.feature.settings.domain.interactor.RestartAppUseCase;

import app.contract.NotificationHelper;

import app.data.repository.ConfigRepository;
import app.data.repository.PreferencesStorage;
import app.data.repository.SessionCookieStore;

import toothpick.Factory;
import toothpick.Scope;

import tracking.SettingsPageViewTrackingRepository;

public final class SCCountrySettingsPresenter__Factory implements Factory<SCCountrySettingsPresenter> {
  @Override
  public SCCountrySettingsPresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup below starts in the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    // The local name settingsViewState holds the page-view tracking repository, and it is passed
    // as the first constructor argument.
    SettingsPageViewTrackingRepository settingsViewState = targetScope.getInstance(SettingsPageViewTrackingRepository.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCLogOutUseCase scLogOutUseCase = targetScope.getInstance(SCLogOutUseCase.class);
    SessionCookieStore sessionCookieStore = targetScope.getInstance(SessionCookieStore.class);
    CredentialStore credentialStore = targetScope.getInstance(CredentialStore.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCLocaleUtil scLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCGoogleApiAvailability scGoogleApiAvailability = targetScope.getInstance(SCGoogleApiAvailability.class);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    // Two listener use cases follow, one for alert pause events and one for login events, then the
    // paired pause and unpause use cases.
    SCListenForAlertPausedEventUseCase scListenForAlertPausedEventUseCase = targetScope.getInstance(SCListenForAlertPausedEventUseCase.class);
    SCListenForLoginEventUseCase scListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCChangeAlertStatusToPausedUseCase scChangeAlertStatusToPausedUseCase = targetScope.getInstance(SCChangeAlertStatusToPausedUseCase.class);
    SCChangeAlertStatusToUnpausedUseCase scChangeAlertStatusToUnpausedUseCase = targetScope.getInstance(SCChangeAlertStatusToUnpausedUseCase.class);
    SCRemoveFavouritesOnLogoutUseCase removeFavouritesOnLogoutUseCase = targetScope.getInstance(SCRemoveFavouritesOnLogoutUseCase.class);
    RestartAppUseCase restartAppUseCase = targetScope.getInstance(RestartAppUseCase.class);
    // The sixteen values go to the constructor positionally, in the order its parameters are
    // declared.
    return new SCCountrySettingsPresenter(settingsViewState, scSessionUtil, scLogOutUseCase, sessionCookieStore, credentialStore, preferencesStorage, scLocaleUtil, configRepository, scGoogleApiAvailability, notificationHelper, scListenForAlertPausedEventUseCase, scListenForLoginEventUseCase, scChangeAlertStatusToPausedUseCase, scChangeAlertStatusToUnpausedUseCase, removeFavouritesOnLogoutUseCase, restartAppUseCase);
  }

  /**
   * Identity scope: the presenter is built and resolved in whatever scope requests it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False, like the other flags, so Toothpick creates a fresh presenter for each injection instead
   * of reusing one.
   */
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
}

/*
 * Toothpick factory that builds a new OptionsPresenter on each call. It looks up the presenter's
 * eleven collaborators in the scope it is given and passes them to the constructor. No scope or
 * singleton flag is set, so Toothpick keeps no instance and each injection point gets its own
 * presenter.
 */
package com.stepstone.feature.settings.presentation.options.presenter;

import app.auth.CredentialStore;

import app.contract.FeatureFlags;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider;

import toothpick.Factory;
import toothpick.Scope;

import tracking.SettingsEventTrackingRepository;
import tracking.SettingsPageViewTrackingRepository;

import app.deeplink.WebLinksBrowserDelegate;

public final class OptionsPresenter__Factory implements Factory<OptionsPresenter> {
  @Override
  public OptionsPresenter createInstance(Scope scope) {
    // Returns the caller's scope unchanged, so lookups start there and, by Toothpick's lookup
    // rules, fall back to parent scopes.
    Scope targetScope = getTargetScope(scope);
    OptionsProvider provider = targetScope.getInstance(OptionsProvider.class);
    SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCLogOutUseCase logOutUseCase = targetScope.getInstance(SCLogOutUseCase.class);
    CredentialStore credentialStore = targetScope.getInstance(CredentialStore.class);
    // The local names settingsRouter and settingsViewState hold the event and page-view tracking
    // repositories respectively; only their position in the constructor call matters.
    SettingsEventTrackingRepository settingsRouter = targetScope.getInstance(SettingsEventTrackingRepository.class);
    SettingsPageViewTrackingRepository settingsViewState = targetScope.getInstance(SettingsPageViewTrackingRepository.class);
    SCUrlBuilder urlBuilder = targetScope.getInstance(SCUrlBuilder.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    AuthHeaderProvider authHeaderProvider = targetScope.getInstance(AuthHeaderProvider.class);
    WebLinksBrowserDelegate webLinksBrowserDelegate = targetScope.getInstance(WebLinksBrowserDelegate.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // Arguments are positional and must follow the OptionsPresenter constructor's parameter order.
    return new OptionsPresenter(provider, listenForLoginEventUseCase, logOutUseCase, credentialStore, settingsRouter, settingsViewState, urlBuilder, resourcesRepository, authHeaderProvider, webLinksBrowserDelegate, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, which matches the identity getTargetScope and the per-call
   * construction above.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

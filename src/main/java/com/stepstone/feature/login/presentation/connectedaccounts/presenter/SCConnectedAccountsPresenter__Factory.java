/*
 * Builds the connected-accounts presenter for Toothpick. createInstance resolves seven
 * collaborators from the requesting scope and passes them, in constructor order, to a new
 * presenter. Those collaborators are a search tracker, action callbacks, the session cookie store,
 * the session helper, feature flags and the two sign-in authenticators. All five annotation flags
 * return false, so Toothpick treats the presenter as unscoped and calls createInstance again on
 * each request instead of caching one instance.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.presenter;

import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator;
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator;
import com.stepstone.base.util.SCSessionUtil;

import app.data.repository.SearchTracker;
import app.data.repository.SessionCookieStore;

import app.ui.callbacks.ActionCallbacks;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCConnectedAccountsPresenter__Factory implements Factory<SCConnectedAccountsPresenter> {

  @Override
  public SCConnectedAccountsPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs in the scope the
    // caller asked from. A missing binding makes getInstance fail before any presenter is built.
    Scope targetScope = getTargetScope(scope);
    SearchTracker searchTracker = targetScope.getInstance(SearchTracker.class);
    ActionCallbacks actionCallbacks = targetScope.getInstance(ActionCallbacks.class);
    SessionCookieStore SessionCookieStore = targetScope.getInstance(SessionCookieStore.class);
    SCSessionUtil SCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCFacebookAuthenticator scFacebookAuthenticator = targetScope.getInstance(SCFacebookAuthenticator.class);
    SCGoogleAuthenticator scGoogleAuthenticator = targetScope.getInstance(SCGoogleAuthenticator.class);
    // Each of the seven arguments has a distinct type, so a reordered constructor shows up here as
    // a compile error rather than as swapped collaborators.
    SCConnectedAccountsPresenter scConnectedAccountsPresenter = new SCConnectedAccountsPresenter(searchTracker, actionCallbacks, SessionCookieStore, SCSessionUtil, featureFlags, scFacebookAuthenticator, scGoogleAuthenticator);
    return scConnectedAccountsPresenter;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Toothpick factory that creates a new SCSettingsNavigator on each call, gathering seven
 * collaborators from the caller's scope, including the current SCActivity. Because the activity is
 * resolved from that scope, the factory can only succeed in a scope where an SCActivity can be
 * obtained.
 */
package com.stepstone.feature.settings.presentation.settings.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import app.intents.GoogleTagsConsentNavigator;
import app.intents.LoginNavigator;

import app.listing2.StaticPagesConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsNavigator__Factory implements Factory<SCSettingsNavigator> {
  @Override
  public SCSettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup runs in order, and an exception from any of them leaves no navigator built.
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCIntentUtil intentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    LoginNavigator loginNavigator = targetScope.getInstance(LoginNavigator.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    StaticPagesConfig staticPagesConfig = targetScope.getInstance(StaticPagesConfig.class);
    GoogleTagsConsentNavigator googleTagsConsentNavigator = targetScope.getInstance(GoogleTagsConsentNavigator.class);
    // The seven values go to the constructor positionally, in its declared parameter order.
    return new SCSettingsNavigator(activity, intentUtil, localeUtil, loginNavigator, preferencesStorage, staticPagesConfig, googleTagsConsentNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False, so this navigator is not cached and getTargetScope keeps the caller's scope.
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

/*
 * Builds the AppUpdater for Toothpick by resolving six dependencies from the root scope and
 * passing them to a new AppUpdater. getTargetScope returns the root scope, and the singleton and
 * scope flags are true. Toothpick can therefore keep one AppUpdater in the root scope instead of
 * one for each child scope that asks for it.
 */
package com.stepstone.base.screen;

import android.content.pm.PackageInfo;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper;
import com.stepstone.base.util.appUpdate.AppUpdateManagerApiWrapper;

import com.stepstone.base.domain.repository.PreferencesRepository;
import app.data.repository.RemoteConfigPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdater__Factory implements Factory<AppUpdater> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // True lets Toothpick keep the first instance it creates in the target scope instead of
    // calling createInstance again.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public AppUpdater createInstance(Scope scope) {
    // Lookups run in the root scope rather than the caller's scope, so a binding installed only in
    // a child scope is not visible here.
    Scope targetScope = getTargetScope(scope);
    RemoteConfigPreferencesRepository configPreferences = targetScope.getInstance(RemoteConfigPreferencesRepository.class);
    PackageInfo packageInfo = targetScope.getInstance(PackageInfo.class);
    AppUpdateManagerApiWrapper appUpdateManagerApiWrapper = targetScope.getInstance(AppUpdateManagerApiWrapper.class);
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCCrashlyticsApiWrapper crashlytics = targetScope.getInstance(SCCrashlyticsApiWrapper.class);
    // Arguments follow the order of the AppUpdater constructor's parameters, so any change to that
    // constructor needs the same change here.
    AppUpdater appUpdater = new AppUpdater(configPreferences, packageInfo, appUpdateManagerApiWrapper, dateProvider, preferencesRepository, crashlytics);
    return appUpdater;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}

/*
 * Toothpick factory for SCRecentSearchNotificationUtil. It builds the object from the Application,
 * notification helper, search and home navigators, and brand settings found in the requesting
 * scope. With every annotation flag false, each lookup creates a fresh instance, and none is
 * retained by any scope.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import android.app.Application;

import app.contract.NotificationHelper;

import app.intents.HomeNavigator;
import app.intents.SearchNavigator;

import app.brand.BrandSettings;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationUtil__Factory implements Factory<SCRecentSearchNotificationUtil> {
  @Override
  public SCRecentSearchNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application binding must be visible from the requesting scope or one of its ancestors.
    Application application = targetScope.getInstance(Application.class);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    SearchNavigator searchNavigator = targetScope.getInstance(SearchNavigator.class);
    HomeNavigator homeNavigator = targetScope.getInstance(HomeNavigator.class);
    BrandSettings brandSettings = targetScope.getInstance(BrandSettings.class);
    // The five dependencies are passed in a fixed order that must match the constructor of
    // SCRecentSearchNotificationUtil.
    return new SCRecentSearchNotificationUtil(application, notificationHelper, searchNavigator, homeNavigator, brandSettings);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope hopping happens here: the scope the request came from is used as is.
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Because the class is unscoped, separate callers never share an instance through this
    // factory.
    return false;
  }
}

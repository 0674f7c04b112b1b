/*
 * Builds FirebaseCampaignNotificationsUtil for the Toothpick injector. createInstance resolves the
 * application, the notification helper and the home and login navigators, then passes them to the
 * constructor. The flag methods report the type as scoped and singleton.
 */
package com.stepstone.base.util.fcm.firebasecampaigns;

import android.app.Application;

import app.contract.NotificationHelper;

import app.intents.HomeNavigator;
import app.intents.LoginNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebaseCampaignNotificationsUtil__Factory implements Factory<FirebaseCampaignNotificationsUtil> {
  @Override
  public FirebaseCampaignNotificationsUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    HomeNavigator homeNavigator = targetScope.getInstance(HomeNavigator.class);
    LoginNavigator loginNavigator = targetScope.getInstance(LoginNavigator.class);
    return new FirebaseCampaignNotificationsUtil(application, notificationHelper, homeNavigator, loginNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution always uses the root scope, whatever scope made the request, so the object and
    // its dependencies come from the application-wide graph.
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

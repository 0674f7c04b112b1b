/*
 * Builds SCSingleOfferNotificationUtil from the root scope by resolving eight collaborators: the
 * application, the single-offer step factory, the listing and home navigators, the notification
 * helper, the notification objects provider, the Rx factory and the brand settings. Its flags mark
 * the type as scoped and singleton.
 */
package com.stepstone.base.util.fcm.singleoffer;

import android.app.Application;

import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory;
import com.stepstone.base.util.rx.SCRxFactory;

import app.contract.NotificationHelper;

import app.intents.HomeNavigator;
import app.intents.ListingNavigator;

import app.brand.BrandSettings;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleOfferNotificationUtil__Factory implements Factory<SCSingleOfferNotificationUtil> {
  @Override
  public SCSingleOfferNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCSingleOfferNotificationUtilStepFactory singleOfferStepFactory = targetScope.getInstance(SCSingleOfferNotificationUtilStepFactory.class);
    ListingNavigator listingNavigator = targetScope.getInstance(ListingNavigator.class);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    SCSingleOfferNotificationObjectsProvider objectsProvider = targetScope.getInstance(SCSingleOfferNotificationObjectsProvider.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    HomeNavigator homeNavigator = targetScope.getInstance(HomeNavigator.class);
    BrandSettings brandSettings = targetScope.getInstance(BrandSettings.class);
    // Arguments follow the constructor's parameter order, so any change to that constructor must
    // be mirrored here.
    return new SCSingleOfferNotificationUtil(application, singleOfferStepFactory, listingNavigator, notificationHelper, objectsProvider, rxFactory, homeNavigator, brandSettings);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Always resolving from the root keeps this singleton and its dependencies out of any child
    // scope that may later be closed.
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
    // Together with the root target scope, these flags make the injector treat the type as scoped
    // and a singleton.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

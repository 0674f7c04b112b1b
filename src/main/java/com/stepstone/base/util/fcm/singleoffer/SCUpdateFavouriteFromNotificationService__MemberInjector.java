/*
 * Fills the ten injected fields of SCUpdateFavouriteFromNotificationService from a given scope.
 * These cover database access, the notification helper, search navigation, preferences, the
 * single-offer notification util and its step factory, the save and unsave analytics events, the
 * tracker and the favourites connector factory. The service's connector and intent fields are left
 * untouched.
 */
package com.stepstone.base.util.fcm.singleoffer;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent;
import com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent;
import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory;

import app.data.repository.PreferencesStorage;

import app.contract.NotificationHelper;

import app.intents.SearchNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateFavouriteFromNotificationService__MemberInjector implements MemberInjector<SCUpdateFavouriteFromNotificationService> {
  @Override
  public void inject(SCUpdateFavouriteFromNotificationService target, Scope scope) {
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    // Here the field names differ from their types: NotificationHelper goes into
    // backgroundNotificationService, SearchNavigator into searchResultScreenIntentFactory, and
    // PreferencesStorage into preferencesRepository.
    target.backgroundNotificationService = scope.getInstance(NotificationHelper.class);
    target.searchResultScreenIntentFactory = scope.getInstance(SearchNavigator.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.singleOfferNotificationUtil = scope.getInstance(SCSingleOfferNotificationUtil.class);
    target.stepFactory = scope.getInstance(SCSingleOfferNotificationUtilStepFactory.class);
    target.saveListingFromNotificationEvent = scope.getInstance(SCSaveListingFromNotificationEvent.class);
    target.unsaveListingFromNotificationEvent = scope.getInstance(SCUnsaveListingFromNotificationEvent.class);
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
    target.favouritesServiceConnectorFactory = scope.getInstance(SCFavouritesServiceConnectorFactory.class);
  }
}

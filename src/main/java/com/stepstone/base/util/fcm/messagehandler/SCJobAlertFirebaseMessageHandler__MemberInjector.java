/*
 * Fills the injected fields of the job-alert message handler from a Toothpick scope: each field
 * receives the instance the scope resolves for its declared type, with the SearchNavigator stored
 * under searchResultScreenIntentFactory. The handler's handle method relies on several of these to
 * look up and save alerts, post the offers total, check whether the app is in the foreground,
 * resolve titles, report errors and show notifications, so inject has to run on a handler before
 * handle is called. Each assignment stands alone and reads no other field, so their order does not
 * matter.
 */
package com.stepstone.base.util.fcm.messagehandler;

import android.app.Application;

import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import app.intents.SearchNavigator;
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fcm.SCPushNotificationTitleProvider;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobAlertFirebaseMessageHandler__MemberInjector implements MemberInjector<SCJobAlertFirebaseMessageHandler> {
  @Override public void inject(SCJobAlertFirebaseMessageHandler target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
    target.pushNotificationTitleProvider = scope.getInstance(SCPushNotificationTitleProvider.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.alertDatabaseTaskFactory = scope.getInstance(SCLegacyAlertDatabaseTaskFactory.class);
    target.searchResultScreenIntentFactory = scope.getInstance(SearchNavigator.class);
    target.notificationTransferObjectFactory = scope.getInstance(SCNotificationTransferObjectFactory.class);
    target.applicationLifecycleHandler = scope.getInstance(SCApplicationLifecycleHandler.class);
    target.singleOfferNotificationUtil = scope.getInstance(SCSingleOfferNotificationUtil.class);
    target.multipleOffersNotificationUtil = scope.getInstance(SCMultipleOffersNotificationUtil.class);
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.application = scope.getInstance(Application.class);
  }
}

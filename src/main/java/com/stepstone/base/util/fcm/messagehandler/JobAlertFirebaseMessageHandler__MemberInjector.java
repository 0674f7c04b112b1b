/*
 * Assigns the ten field dependencies of a constructed JobAlertFirebaseMessageHandler from the
 * scope passed in. These cover the event bus, legacy alert database tasks, notification transfer
 * objects, the app lifecycle, the single and multiple offer notification utilities, a schedule
 * action, analytics tracking, the database helper and the Application. The handler's factory calls
 * it right after the constructor, with the factory's target scope.
 */
package com.stepstone.base.util.fcm.messagehandler;

import android.app.Application;

import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil;

import schedule.ScheduleAction;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class JobAlertFirebaseMessageHandler__MemberInjector implements MemberInjector<JobAlertFirebaseMessageHandler> {
  @Override
  public void inject(JobAlertFirebaseMessageHandler target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.alertDatabaseTaskFactory = scope.getInstance(SCLegacyAlertDatabaseTaskFactory.class);
    target.notificationTransferObjectFactory = scope.getInstance(NotificationTransferObjectFactory.class);
    target.applicationLifecycleHandler = scope.getInstance(SCApplicationLifecycleHandler.class);
    target.singleOfferNotificationUtil = scope.getInstance(SCSingleOfferNotificationUtil.class);
    target.multipleOffersNotificationUtil = scope.getInstance(SCMultipleOffersNotificationUtil.class);
    // The field notifyPushAlertUpdatedUseCase receives whatever ScheduleAction the scope binds;
    // only the requested type decides which instance is injected.
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(ScheduleAction.class);
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.application = scope.getInstance(Application.class);
  }
}

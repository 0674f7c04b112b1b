/*
 * Handles a job-alert push message. It reads the offer count, alert ID, title and listing ID from
 * the message data and stores the new count on the matching saved alert. It then refreshes the
 * total posted on the event bus and, only when the app is in the background, shows either a
 * single-offer or a multiple-offers notification. handle is the entry point and drives all of this
 * through one RxJava chain, so the injected fields must be filled before it runs; the payload is
 * captured once in the constructor.
 */
package com.stepstone.base.util.fcm.messagehandler;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.firebase.messaging.RemoteMessage;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.common.event.AlertsCountEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory;
import lib.android.common.text.TextUtils;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import app.intents.SearchNavigator;
import notification.NotificationTransferObject;
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.ThrowableReportEvent;
import com.stepstone.base.util.fcm.SCPushNotificationTitleProvider;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCJobAlertFirebaseMessageHandler extends RemoteMessageHandler {

    /**
     * Payload of the push message, taken in the constructor; every key handle reads comes from
     * here, and a key that is absent yields null.
     */
    private Map<String, String> data;
    @Inject
    Application application;

    @Inject
    SCMultipleOffersNotificationUtil multipleOffersNotificationUtil;

    @Inject
    SCApplicationLifecycleHandler applicationLifecycleHandler;

    @Inject
    SCPushNotificationTitleProvider pushNotificationTitleProvider;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Inject
    SearchNavigator searchResultScreenIntentFactory;

    @Inject
    SCSingleOfferNotificationUtil singleOfferNotificationUtil;

    @Inject
    SCTrackerManager trackerManager;

    @Inject
    SCNotificationTransferObjectFactory notificationTransferObjectFactory;

    @Inject
    SCLegacyAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    BackgroundNotificationService backgroundNotificationService;

    @Inject
    SCDatabaseHelper databaseHelper;

    SCJobAlertFirebaseMessageHandler(RemoteMessage remoteMessage) {
        super(remoteMessage);
        data = remoteMessage.getData();
    }

    /**
     * Runs the offers-sum task in the background and posts its result as an AlertsCountEvent so
     * subscribers can refresh their count; a failure is only logged at debug level, so subscribers
     * keep their old value.
     */
    private void updateNewOffersCount() {
        alertDatabaseTaskFactory.createNewOffersSumTask(new BackgroundTaskCallback<Integer>() {
            @Override
            public void onSuccess(Integer newOffersSum) {
                eventBusProvider.getEventBus().post(new AlertsCountEvent(newOffersSum));
            }

            @Override
            public void onError(Throwable e) {
                timber.log.Timber.d("Cannot read new offers sum : %s", e.getLocalizedMessage());
            }
        }).execute();
    }

    @SuppressLint("CheckResult")
    @Override
    public void handle() {
        final int offersCount;
        // An absent key also lands in the catch, because parseInt rejects null with
        // NumberFormatException; in either case nothing is stored and no notification appears. For
        // example "3" gives 3, while "three" or a missing key ends handle here.
        try {
            offersCount = Integer.parseInt(data.get("offersCount"));
        } catch (NumberFormatException e) {
            timber.log.Timber.d(" %s must be an integer! Actual value: %s", "offersCount", data.get("offersCount"));
            return;
        }

        final String alertId = data.get("alertID");
        // The raw title goes through the title provider first; the resolved value is what both the
        // empty-title check and the notification use.
        final String alertTitle = pushNotificationTitleProvider.resolveTitle(data.get("alertTitle"));
        final String listingId = data.get("listingID");

        // Stores the new offers count of the alert, then shows a notification only when the app is in the background
        Single.fromCallable(new Callable<result.Result<Alert>>() {
            @Override
            public result.Result<Alert> call() throws Exception {
                // No scheduler is applied to this chain, so the lookup, the save and the
                // notification all run synchronously on the thread that calls handle.
                return result.Result.of(databaseHelper.getAlertDao().findByAlertId(alertId));
            }
        }).filter(new Predicate<result.Result<Alert>>() {
            @Override
            public boolean test(result.Result<Alert> optional) throws Exception {
                // An unknown alert ID turns the chain empty here: no count is saved, no total is
                // posted and no notification is shown.
                return optional.isPresent();
            }
        }).map(new Function<result.Result<Alert>, Alert>() {
            @Override
            public Alert apply(result.Result<Alert> optional) throws Exception {
                return optional.get();
            }
        }).doOnSuccess(new Consumer<Alert>() {
            @Override
            public void accept(Alert alert) throws Exception {
                // The count is written before any foreground check, so the stored alert reflects
                // the message whether or not a notification follows.
                alert.setNewOffersCount(offersCount);

                databaseHelper.getAlertDao().createOrUpdate(alert);
            }
        }).doOnSuccess(new Consumer<Alert>() {
            @Override
            public void accept(Alert alert) throws Exception {
                // Started only after the save above has returned, so the recomputed total can
                // include this alert's new count.
                updateNewOffersCount();
            }
        }).filter(new Predicate<Alert>() {
            @Override
            public boolean test(Alert alert) throws Exception {
                // The && short-circuits: with the app in the foreground, the title check and its
                // log line are skipped.
                return isAppInBackground(alertId) && hasAlertTitle(alertId, alertTitle);
            }
        }).filter(new Predicate<Alert>() {
            @Override
            public boolean test(Alert alert) throws Exception {
                // A single-offer notification needs a listing ID, so a null one is reported to the
                // tracker as an IllegalArgumentException and the notification is dropped; with any
                // other count a null ID passes. Only null is checked, so an empty string passes.
                if (offersCount == 1 && listingId == null) {
                    ThrowableReportEvent errorEvent = new ThrowableReportEvent(application, new IllegalArgumentException("PUSH message notification arrived with empty listing ID"));
                    trackerManager.track(errorEvent);
                    return false;
                } else {
                    return true;
                }
            }
        }).subscribe(new Consumer<Alert>() {
            @Override
            public void accept(Alert alert) throws Exception {
                showNotification(offersCount, alertId, alertTitle, listingId, alert);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any exception from the lookup, save or filters ends here; only the alert ID is
                // logged, not the throwable.
                timber.log.Timber.e("Error occured when trying to show a notification for alert: %s", alertId);
            }
        });
    }

    private boolean isAppInBackground(String alertId) {
        boolean inBackground = !applicationLifecycleHandler.isAppInForeground();
        if (!inBackground) {
            timber.log.Timber.d("PUSH message notification skipped for alert '%s' because the app is in the foreground", alertId);
        }
        return inBackground;
    }

    private boolean hasAlertTitle(String alertId, String alertTitle) {
        boolean hasTitle = !TextUtils.isEmpty(alertTitle);
        if (!hasTitle) {
            timber.log.Timber.d("Alert with id: %s does not contain a title", alertId);
        }
        return hasTitle;
    }

    /**
     * The count picks the style: exactly 1 goes to the single-offer utility, anything else, 0 and
     * negatives included, goes to the multiple-offers one; e.g. offersCount 5 shows a
     * multiple-offers notification for 5.
     */
    private void showNotification(int offersCount, String alertId, String alertTitle, String listingId, Alert alert) {
        NotificationTransferObject notificationTransferObject = notificationTransferObjectFactory.create(listingId, alert);

        if (offersCount == 1) {
            showSingleOfferNotification(alertTitle, alertId, listingId, notificationTransferObject);
        } else {
            showMultipleOffersNotification(alertTitle, alertId, offersCount, notificationTransferObject);
        }
    }

    private void showSingleOfferNotification(String alertTitle, String alertId, String listingId, NotificationTransferObject notificationTransferObject) {
        singleOfferNotificationUtil.showNotification(alertTitle, alertId, listingId, notificationTransferObject);
    }

    private void showMultipleOffersNotification(String alertTitle, String alertId, int offersCount, NotificationTransferObject notificationTransferObject) {
        multipleOffersNotificationUtil.showNotification(alertTitle, alertId, offersCount, notificationTransferObject);
    }
}

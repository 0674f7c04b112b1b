/*
 * Applies a save or remove favourite request from a single-offer notification, then posts that
 * notification again. onHandleIntent checks the extras and binds to the favourites service. It
 * then maps the listing id to a JobListing through the step factory's thumbnail step, changes the
 * favourite through the binder, tracks an analytics event and posts the notification. finishWork
 * runs on both success and error: it disconnects the connector and releases the wake lock the
 * receiver took, and a latch keeps the handler thread waiting until that has happened.
 */
package com.stepstone.base.util.fcm.singleoffer;

import timber.log.Timber;


import io.reactivex.functions.Consumer;
import java.util.concurrent.CountDownLatch;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import binder.BinderCallback;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.SCIntentService;
import com.stepstone.base.service.favourite.FavouritesServiceConnector;
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent;
import com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent;
import com.stepstone.base.util.analytics.command.event.ListingAnalyticsEvent;
import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory;

import app.rx.SingleCombiner;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

import app.contract.NotificationHelper;

import app.intents.SearchNavigator;

import notification.NotificationTransferObject;

import app.util3.Preconditions;

public class SCUpdateFavouriteFromNotificationService extends SCIntentService {
    @Inject
    SCDatabaseHelper databaseHelper;

    @Inject
    NotificationHelper backgroundNotificationService;

    @Inject
    SearchNavigator searchResultScreenIntentFactory;

    @Inject
    PreferencesStorage preferencesRepository;

    @Inject
    SCSingleOfferNotificationUtil singleOfferNotificationUtil;

    @Inject
    SCSingleOfferNotificationUtilStepFactory stepFactory;

    @Inject
    SCSaveListingFromNotificationEvent saveListingFromNotificationEvent;

    @Inject
    SCUnsaveListingFromNotificationEvent unsaveListingFromNotificationEvent;

    @Inject
    SCTrackerManager trackerManager;

    @Inject
    SCFavouritesServiceConnectorFactory favouritesServiceConnectorFactory;
    /**
     * Set when the connection Completable is subscribed and cleared in finishWork;
     * applyFavouriteChange reads its binder, so it must be non-null between binding and cleanup.
     */
    private FavouritesServiceConnector favouritesServiceConnector;
    /**
     * Kept so completeWakefulIntent can release the wake lock of the request being handled; each
     * onHandleIntent call overwrites it.
     */
    private Intent intent;

    public SCUpdateFavouriteFromNotificationService() {
        super(SCUpdateFavouriteFromNotificationService.class.getName());
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onHandleIntent(final Intent intent) {
        this.intent = intent;
        Timber.d("Service handling intent: " + intent + ", thread: " + Thread.currentThread().toString());

        // Each of the three extras is required and is checked here with its own message before any
        // binding starts.
        final String listingServerId = Preconditions.checkNotNullWithMessage(intent.getStringExtra("listingServerId"), "Listing server ID must be provided");
        final String alertId = Preconditions.checkNotNullWithMessage(intent.getStringExtra("alertId"), "Alert ID must be provided");
        final NotificationTransferObject notificationTransferObject = Preconditions.checkNotNullWithMessage((NotificationTransferObject) intent.getSerializableExtra("notificationTransferObject"), "Notification transfer object must be provided");

        // Any action other than FAVOURITE_SAVE, including FAVOURITE_REMOVE, is treated as a
        // removal; a null action throws NullPointerException.
        final boolean saved = intent.getAction().equals("com.stepstone.base.FAVOURITE_SAVE");

        // The favourites service connection must complete before the listing is loaded from
        // the database. This ensures the binder exists by the time applyFavouriteChange runs.
        final CountDownLatch workDone = new CountDownLatch(1);
        // Stages run in order: connection, then the thumbnail step on the listing id, then
        // doOnSuccess, then the subscriber. An error at any stage skips the rest and reaches the
        // error consumer.
        SingleCombiner.INSTANCE
            .completableThenValue(createFavouritesConnection(), listingServerId)
            .map(stepFactory.createThumbnailStep())
            .doOnSuccess(new Consumer<JobListing>() {
                @Override
                public void accept(JobListing jobListing) {
                    // Runs before the subscriber, so the favourite is changed and tracked before
                    // the notification is posted; an exception thrown here is routed to the error
                    // consumer.
                    applyFavouriteChange(jobListing, saved);
                    trackListingSaveEvent(saved, listingServerId);
                }
            })
            .subscribe(
                new Consumer<JobListing>() {
                    @Override
                    public void accept(JobListing jobListing) {
                        Timber.d("Single offer favourite updated successfully, thread: %s", Thread.currentThread().toString());
                        postSingleOfferNotification(jobListing, alertId, listingServerId, notificationTransferObject, saved);
                        // finishWork comes before countDown, so the connector is disconnected and
                        // the wake lock released before onHandleIntent returns.
                        finishWork();
                        workDone.countDown();
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable exception) {
                        // Reached on failure of the connection, the listing step or the favourite
                        // change; no notification is posted, but cleanup still runs.
                        Timber.d("Single offer favourite updated with an error: %s", exception.getLocalizedMessage());
                        finishWork();
                        workDone.countDown();
                    }
                }
            );
        // Later intents wait until this one has disconnected and released its wake lock.
        try {
            workDone.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; onHandleIntent then returns without waiting, while the
            // chain may still finish and call finishWork later.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The null check and reset make a repeated call skip disconnect, while completeWakefulIntent
     * still runs on every call.
     */
    private void finishWork() {
        if (favouritesServiceConnector != null) {
            favouritesServiceConnector.disconnect();
            favouritesServiceConnector = null;
        }
        completeWakefulIntent();
    }

    private Completable createFavouritesConnection() {
        // The Completable is cold: nothing connects until the chain subscribes, and each
        // subscription creates a new connector and replaces the field.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                final CompletableEmitter finalEmitter = emitter;
                favouritesServiceConnector = favouritesServiceConnectorFactory.createConnector(SCUpdateFavouriteFromNotificationService.this);
                favouritesServiceConnector.connect(new BinderCallback<SCFavouritesService.FavouritesBinder>() {
                    @Override
                    public void onBound(SCFavouritesService.FavouritesBinder binder) {
                        // Completes only once bound; the binder is not passed down the stream but
                        // read later from the connector.
                        finalEmitter.onComplete();
                    }
                });
            }
        });
    }

    private void completeWakefulIntent() {
        // Releases the wake lock that the receiver's startWakefulService took for this intent.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void postSingleOfferNotification(JobListing jobListing, String alertId, String listingServerId, NotificationTransferObject notificationTransferObject, boolean saved) {
        // Builds the notification's tap intent from the same alert id, listing id and transfer
        // object as the incoming request.
        PendingIntent notificationIntent = singleOfferNotificationUtil.createPendingIntent(alertId, listingServerId, notificationTransferObject);
        singleOfferNotificationUtil.showOfferNotification(jobListing.getTitle(), jobListing, alertId, notificationIntent, notificationTransferObject, !saved, false);
    }

    private void trackListingSaveEvent(boolean saved, String listingServerId) {
        // Picks one of two injected event instances; setListingId mutates that shared instance
        // just before tracking.
        ListingAnalyticsEvent saveListingEvent = saved ? saveListingFromNotificationEvent : unsaveListingFromNotificationEvent;

        saveListingEvent.setListingId(listingServerId);
        trackerManager.trackEvent(saveListingEvent);
    }

    private void applyFavouriteChange(JobListing jobListing, boolean saved) {
        // Requires the connector set by createFavouritesConnection; only the chain's ordering
        // ensures it is bound when this runs.
        SCFavouritesService.FavouritesBinder favouritesBinder = favouritesServiceConnector.getBinder();
        if (saved) {
            favouritesBinder.createFavourite(jobListing);
        } else {
            favouritesBinder.removeFavourite(jobListing);
        }
    }
}

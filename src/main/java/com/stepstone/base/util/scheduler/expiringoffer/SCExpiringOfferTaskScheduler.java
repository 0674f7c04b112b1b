/*
 * Sets up and tears down delayed background checks for listings that are about to expire.
 * scheduleForListing queues two tasks per listing, a one-day task and a three-day task, each given
 * the time left until expiry. cancelForListing removes both tasks by tag and dismisses any
 * notification already shown. Every public entry point is gated by the feature flag, notification
 * permission and a Play Services check, and does nothing if any of these fails. The constructor
 * receives only the Application; the other fields are filled by the member injector afterwards, so
 * they are null until the factory's inject call has run.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import android.app.Application;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.model.SCListing;
import app.data.repository.ConfigRepository;
import app.experiments.BoolIds;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import com.stepstone.base.util.SCTimeUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility class for setting up background tasks to check for expiring offers.
 */
@Singleton
public class SCExpiringOfferTaskScheduler {

    /**
     * This field and the other injected fields below are package-private so that the generated
     * member injector in this package can assign them directly.
     */
    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Inject
    ConfigRepository configRepository;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCDateProvider dateProvider;

    @Inject
    SCTimeUtil timeUtil;

    @Inject
    BackgroundNotificationService backgroundNotificationService;

    /**
     * Used as the Context both for scheduling through SCExpiringOfferTask and for
     * GcmNetworkManager.getInstance.
     */
    private Application application;

    @Inject
    public SCExpiringOfferTaskScheduler(Application application) {

        this.application = application;
    }

    public void scheduleForListing(SCListing listing) {

        // Scheduling goes ahead only when both gates pass and the availability call returns
        // exactly 0. Any other code returns silently without logging.
        if (isEnabled() && googleApiAvailability.getPlayServicesAvailability() == 0) {

            String listingId = listing.getListingId();

            timber.log.Timber.d("%s Scheduling task for listing: %s", "Expiring offer notification: ", listingId);

            // The current time is passed as a string because getTimeDifference takes two strings.
            // If the expiry cannot be parsed, the delay falls back to 0.
            long delay = computeDelay(listing.getExpiryDate(), dateProvider.currentTimeMillis());

            // Both tasks get the same delay value. cancelForListing relies on their tags being
            // "oneDay:" or "threeDays:" followed by the listing id.
            SCExpiringOfferTask.ONE_DAY.schedule(application, listingId, delay);
            SCExpiringOfferTask.THREE_DAYS.schedule(application, listingId, delay);
        }
    }

    public void cancelForListing(SCListing listing) {

        // This uses the same gate as scheduling, so when the flag is off, notifications are
        // disabled or Play Services is not reported as 0, no tasks are cancelled and no
        // notification is removed.
        if (isEnabled() && googleApiAvailability.getPlayServicesAvailability() == 0) {
            timber.log.Timber.d("%s Removing tasks for listing: %s", "Expiring offer notification: ", listing.getListingId());

            // Each cancel call names the exact tag and the service class. A listing id that was
            // never scheduled simply matches no task.
            GcmNetworkManager.getInstance(application).cancelTask("oneDay:" + listing.getListingId(), SCExpiringOfferGcmTaskService.class);
            GcmNetworkManager.getInstance(application).cancelTask("threeDays:" + listing.getListingId(), SCExpiringOfferGcmTaskService.class);

            // This removes a notification that is already showing, which cancelling the pending
            // tasks alone would leave in place.
            backgroundNotificationService.cancelNotification("expiringOfferNotification", listing.getListingId());
        }
    }

    private boolean isEnabled() {

        // Both conditions must hold: the remote setting is on and the user allows notifications.
        return configRepository.isSettingEnabled(BoolIds.sc_settings_feature_expiring_offer_notifications) && backgroundNotificationService.areNotificationsEnabled();
    }

    /**
     * Only NumberFormatException is absorbed, and it yields 0. Any other exception from
     * getTimeDifference reaches the caller.
     */
    private long computeDelay(String expiryTime, long currentTime) {

        long delay = 0L;

        try {
            delay = timeUtil.getTimeDifference(expiryTime, String.valueOf(currentTime));
        } catch (NumberFormatException e) {
            // Use 0 as a default value
        }

        return delay;
    }

    /**
     * Only listings with a null applied date are scheduled, so listings the user has already
     * applied to are skipped. An empty list does nothing, and the gates are checked again for each
     * listing.
     */
    public void scheduleForListings(List<SCListing> listings) {

        for (SCListing listing : listings) {
            if (listing.getAppliedDate() == null) {
                scheduleForListing(listing);
            }
        }
    }

    /**
     * This cancels every task registered for SCExpiringOfferGcmTaskService, whatever listing it
     * belongs to. Unlike cancelForListing, it leaves notifications that are already shown
     * untouched.
     */
    public void cancelAll() {

        if (isEnabled() && googleApiAvailability.getPlayServicesAvailability() == 0) {
            timber.log.Timber.d("%s Clearing all scheduled tasks", "Expiring offer notification: ");

            GcmNetworkManager.getInstance(application).cancelAllTasks(SCExpiringOfferGcmTaskService.class);
        }
    }
}

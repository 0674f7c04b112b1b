/*
 * Reports saving a listing from a notification to Adobe as the "Save From Notification" action,
 * sending a save flag, a fixed entry source and the listing id.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SCSaveListingFromNotificationEvent extends ListingAnalyticsEvent {

    @Inject
    public SCSaveListingFromNotificationEvent(Application application) {
        super(application);
    }

    @Override
    public void configureAdobe(AdobeAnalyticsReporter reporter) {
        reporter.trackAction("Save From Notification", buildParams());
    }

    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();

        params.put("job.listingsaveevent", "1");
        params.put("app.entrysource", "mobile_notification_save");
        // listingId comes from ListingAnalyticsEvent and is an empty string if setListingId was
        // never called.
        params.put("job.listingID", listingId);
        return params;
    }
}

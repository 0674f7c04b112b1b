/*
 * Reports removing a saved listing from a notification to Adobe as the "Save Deleted from
 * Notification" action, sending a deletion flag, a fixed entry source and the listing id.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SCUnsaveListingFromNotificationEvent extends ListingAnalyticsEvent {

    @Inject
    public SCUnsaveListingFromNotificationEvent(Application application) {
        super(application);
    }

    @Override
    public void configureAdobe(AdobeAnalyticsReporter reporter) {
        reporter.trackAction("Save Deleted from Notification", buildParams());
    }

    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();

        params.put("job.listingsavedeleted", "1");
        params.put("app.entrysource", "mobile_notification_unsave");
        // setListingId must be called before configureAdobe runs, otherwise the id is sent as an
        // empty string.
        params.put("job.listingID", listingId);

        return params;
    }
}

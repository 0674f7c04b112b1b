/*
 * Reports one analytics action, named for a disabled recent-search notification, through the
 * reporter handed to configureAdobe, with one property map attached.
 */
package com.stepstone.feature.alerts.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import tracking4.AbstractTrackingReporter;

public final class RecentSearchNotificationDisabledEvent extends AbstractTrackingReporter {

    @Inject
    public RecentSearchNotificationDisabledEvent(Application application) {
        super(application);
    }

    @Override
    public void configureAdobe(AdobeAnalyticsReporter adobeReporter) {
        adobeReporter.trackAction("Recent Search Notification Disabled", buildProperties());
    }

    /**
     * Builds a new map on each call, holding one flag property set to the string 1.
     */
    private Map<String, String> buildProperties() {
        HashMap<String, String> data = new HashMap<String, String>();

        data.put("event.recentsearchnotificationdisabled", "1");

        return data;
    }
}

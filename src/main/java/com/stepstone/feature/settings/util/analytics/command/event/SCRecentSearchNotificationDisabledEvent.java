/*
 * Reports a recent-search-notification-disabled action to Adobe Analytics. configureAdobe sends a
 * fixed action label together with a one-entry parameter map built by buildEventParams.
 */
package com.stepstone.feature.settings.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;
import tracking4.AbstractTrackingReporter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCRecentSearchNotificationDisabledEvent extends AbstractTrackingReporter {

    @Inject
    public SCRecentSearchNotificationDisabledEvent(Application application) {
        super(application);
    }

    private Map<String, String> buildEventParams() {
        // A new map is built on every call, so no two reports receive the same map object.
        Map<String, String> params = new HashMap<>();
        params.put("event.recentsearchnotificationdisabled", "1");
        return params;
    }

    @Override
    public void configureAdobe(AdobeAnalyticsReporter reporter) {
        reporter.trackAction("Recent Search Notification Disabled", buildEventParams());
    }
}

/*
 * Reports the creation of an alert. Adobe receives the "Alert Created" action with a parameter map
 * built from the alert passed to setAlert, and Adjust receives the alert-created token. The
 * collaborators arrive through @Inject fields that the constructor fills from the base scope. Call
 * setAlert before the configure methods, otherwise Adobe gets only the event flag and the
 * timestamp.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import app.di3.ScopeManager;
import tracking4.AbstractTrackingReporter;
import tracking2.SCSearchFiltersTrackingInfo;

import com.stepstone.base.api.JobAgentParams;
import com.stepstone.base.api.util.SCAlertApiUtil;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCCreateAlertEvent extends AbstractTrackingReporter {

    @Inject
    SCDateProvider dateProvider;

    @Inject
    SCAlertApiUtil alertApiUtil;

    @Inject
    SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;

    @Inject
    SCAlertValueProvider alertValueProvider;

    @Inject
    AdjustEventValuesProvider adjustEventValuesProvider;

    private JobAgentParams alert;

    public SCCreateAlertEvent(Application application) {
        super(application);

        // This must run before configureAdobe or configureAdjust, because both dereference the
        // injected fields.
        ScopeManager.injectIntoBaseScope(this);
    }

    @Override
    public void configureAdobe(AdobeAnalyticsReporter reporter) {
        reporter.trackAction("Alert Created", buildParams());
    }

    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();

        params.put("job.alertcreatedevent", "1");
        // The timestamp is read when the parameters are built, which is at reporting time and not
        // when the event object was created.
        params.put("job.alertcreatedtime", String.valueOf(dateProvider.getCurrentTime()));

        // With no alert, the map holds just two entries: job.alertcreatedevent set to 1 and
        // job.alertcreatedtime set to the current time as text.
        if (alert == null) {
            return params;
        }

        if (alert.getWhat() != null) {
            params.put("job.alertsearchterm", alert.getWhat().getValue());
        }
        // Unlike the other alert entries, the location is written whenever an alert is present,
        // using whatever getApiAlertTitle returns.
        params.put("job.alertsearchlocation", alertValueProvider.getApiAlertTitle(alert));
        if (alert.getFrequency() != null) {
            params.put("job.alertfrequency", alertApiUtil.getAlertFrequencyTrackingName(alert.getFrequency()));
        }
        if (alert.getJobAgentSource() != null) {
            params.put("job.placeonsite", alert.getJobAgentSource());
        }

        // The filters are grouped once. The section keys go under a single key, and each section's
        // values and titles are spread into separate keys under the two prefixes, where putAll
        // overwrites any earlier key of the same name.
        SCSearchFiltersTrackingInfo trackingInfo = recentSearchAlertFilterMapper.groupFilterTitles(alert.getFilters());
        params.put("job.alertsearch.filters", trackingInfo.getSectionKeys());
        params.putAll(trackingInfo.toSectionParams("job.alertsearch.filters.values."));
        params.putAll(trackingInfo.toSectionTitleParams("job.alertsearch.filters.titles."));

        return params;
    }

    public void setAlert(JobAgentParams alertData) {
        this.alert = alertData;
    }

    @Override
    public void configureAdjust(SCAdjustReporter reporter) {
        reporter.trackEvent(adjustEventValuesProvider.getAlertCreatedEventToken());
    }
}

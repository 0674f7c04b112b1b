/*
 * Reports an "Open alert" action with a property map that describes the opened alert notification.
 * The constructor stores the notification data and then calls Injector.inject for the date
 * provider and alert API helper. report builds the map from these at call time: the frequency
 * tracking name, job id, created and opened times, their difference, search term, location,
 * category and filter details.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.api.util.SCAlertApiUtil;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.tracking.command.AnalyticsEvent;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import tracking2.SCSearchFiltersTrackingInfo;
import notification.NotificationTransferObject;
import com.stepstone.base.util.injection.Injector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCOpenAlertEvent extends AnalyticsEvent {

    @Inject
    SCDateProvider dateProvider;

    @Inject
    SCAlertApiUtil alertApiUtil;

    /**
     * Source of every property except the opened time; buildProperties calls getters on it, so it
     * must not be null by then.
     */
    private NotificationTransferObject searchParams;

    public SCOpenAlertEvent(Application application, NotificationTransferObject searchParams) {
        super(application);
        this.searchParams = searchParams;
        // Runs last in the constructor, after the super call and the searchParams assignment; the
        // @Inject fields dateProvider and alertApiUtil, which buildProperties dereferences, are
        // assigned nowhere else in this class.
        Injector.inject(this);
    }

    @Override
    public void report(SCSitecatalystReporter reporter) {
        // The map is rebuilt on each call, so the opened time is the moment of reporting rather
        // than of construction.
        reporter.trackAction("Open alert", buildProperties());
    }

    protected Map<String, Object> buildProperties() {
        Map<String, Object> properties = new HashMap<>();

        // Read once, so the opened time and the time-since-created value use the same instant.
        long currentDateInMillis = dateProvider.getCurrentTimeMillis();
        putFrequency(searchParams.getFrequency(), properties);
        putJobId(searchParams.getJobId(), properties);
        putCreatedTime(searchParams.getCreatedTime(), properties);
        //Usage: record time when opened
        putOpenedTime(currentDateInMillis, properties);
        //Usage: calculate diff between 'opened' and 'created' time of alert
        putTimeSinceCreated(searchParams.getCreatedTime(), currentDateInMillis, properties);
        putSearchTerm(searchParams.getSearchTerm(), properties);
        putSearchLocation(searchParams.getSearchLocation(), properties);
        putCategory(searchParams.getCategory(), properties);
        putFilters(properties);
        return properties;
    }

    /**
     * The summary goes under a fixed key and each value and title under a prefixed key; because
     * these putAll calls run after every other put, an entry whose key matched an earlier one
     * would replace it.
     */
    private void putFilters(Map<String, Object> properties) {
        SCSearchFiltersTrackingInfo filters = searchParams.getFilters();
        properties.put("job.alertsearch.filters", filters.getSummary());
        properties.putAll(filters.getValuesWithPrefix("job.alertsearch.filters.values."));
        properties.putAll(filters.getTitlesWithPrefix("job.alertsearch.filters.titles."));
    }

    private void putSearchTerm(String searchTerm, Map<String, Object> properties) {
        properties.put("job.alertsearchterm", searchTerm);
    }

    private void putSearchLocation(String searchLocation, Map<String, Object> properties) {
        properties.put("job.alertsearchlocation", searchLocation);
    }

    private void putCategory(String category, Map<String, Object> properties) {
        properties.put("job.alertsearchcategory", category);
    }

    private void putFrequency(String frequency, Map<String, Object> properties) {
        // Stores alertApiUtil's tracking name for the frequency instead of the raw string from the
        // notification.
        properties.put("job.alertfrequency", alertApiUtil.getAlertFrequencyTrackingName(frequency));
    }

    private void putOpenedTime(long timestamp, Map<String, Object> properties) {
        properties.put("job.alertopenedtime", timestamp);
    }

    private void putTimeSinceCreated(long createdTimestamp, long openedTimestamp, Map<String, Object> properties) {
        // Opened minus created: a created time of 1,000 and an opened time of 4,500 give 3,500; a
        // created time later than the opened time gives a negative value.
        properties.put("job.timesincealertcreated", openedTimestamp - createdTimestamp);
    }

    private void putCreatedTime(long timestamp, Map<String, Object> properties) {
        properties.put("job.alertcreatedtime", timestamp);
    }


    private void putJobId(String jobId, Map<String, Object> properties) {
        properties.put("job.id", jobId);
    }
}

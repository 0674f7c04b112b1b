/*
 * Base for listing events that carries a listing id, which is an empty string until setListingId
 * is called.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import tracking4.AbstractTrackingReporter;

public abstract class ListingAnalyticsEvent extends AbstractTrackingReporter {

    protected String listingId = "";

    public ListingAnalyticsEvent(Application application) {
        super(application);
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }
}

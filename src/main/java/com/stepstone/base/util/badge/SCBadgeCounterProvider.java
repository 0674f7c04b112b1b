/*
 * Turns a count into badge text and caps large values with a localized template.
 */
package com.stepstone.base.util.badge;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringIds;

@Singleton
public class SCBadgeCounterProvider {

    private Application application;

    @Inject
    public SCBadgeCounterProvider(Application application) {
        this.application = application;
    }

    public String formatBadgeCount(long count) {
        // Example: 150 gives the template filled with 99, 0 gives an empty string, and 7 gives
        // "7". Negative counts reach String.valueOf unchanged.
        if (count > 99L) return application.getString(StringIds.badge_number_capped_template, 99);
        else if (count == 0) return "";
        else return String.valueOf(count);
    }
}

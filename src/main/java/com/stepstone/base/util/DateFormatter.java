package com.stepstone.base.util;

import android.app.Application;

import androidx.annotation.StringRes;

import app.strings.StringIds;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DateFormatter {

    private Application application;

    @Inject
    public DateFormatter(Application application) {
        this.application = application;
    }

    /**
     * The short date, formatted for the default locale, fills the first placeholder of the pattern
     * resource.
     */
    private String formatHeaderDate(long timestamp, @StringRes int patternRes) {
        String text = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(timestamp));
        return application.getString(patternRes, text);
    }

    /**
     * capitalize only picks the string resource; the date is formatted the same way in both cases.
     */
    public String getAlreadyAppliedHeader(long timestamp, boolean capitalize) {
        if (capitalize) {
            return formatHeaderDate(timestamp, StringIds.listing_header_already_applied_capitalized);
        } else {
            return formatHeaderDate(timestamp, StringIds.listing_header_already_applied);
        }
    }

    /**
     * The date and time of the timestamp, formatted for the default locale.
     */
    public String formatDate(long timestamp) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(timestamp));
    }
}

/*
 * Turns timestamps and month/year values into display and server strings, and parses month/year
 * text back. Timestamp methods format with java.text.DateFormat in the default locale, and the
 * header method wraps the short date in a string resource obtained from the Application. The month
 * helpers format with Locale.ROOT, so their digits stay ASCII whatever the device locale is.
 */
package com.stepstone.base.util;

import android.app.Application;

import androidx.annotation.StringRes;

import app.strings.StringIds;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Pair;

@Singleton
public class DateFormatter {

    private Application application;

    @Inject
    public DateFormatter(Application application) {
        this.application = application;
    }

    private String formatHeaderDate(long timestamp, @StringRes int patternRes) {
        String text = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(timestamp));
        // The formatted date is passed as the format argument of the string resource, so the
        // resource text decides where the date appears.
        return application.getString(patternRes, text);
    }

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

    /**
     * The server's form of a month: yyyy-MM-01.
     */
    public String formatMonthYear(int month, int year) {
        // Arguments arrive month first but are written year first, and %04d and %02d zero-pad, so
        // month 4 becomes 04 and year 987 becomes 0987.
        return String.format(Locale.ROOT, "%04d-%02d-01", year, month);
    }

    /**
     * The form the screens show: MM/yyyy.
     */
    public String formatYearMonth(int year, int month) {
        // Takes year first, the reverse of formatMonthYear, but writes the month first.
        return String.format(Locale.ROOT, "%02d/%04d", month, year);
    }

    /**
     * The month (1 to 12) and the year of a date written in the pattern.
     */
    public Pair<Integer, Integer> parseMonthYear(String date, String pattern) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(pattern, Locale.ROOT).parse(date));
        // Calendar.MONTH counts from zero, so a parsed April gives 3 and the +1 returns 4. The
        // pair holds the month first, then the year, and a date that does not match the pattern
        // throws ParseException.
        return new Pair<>(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }
}

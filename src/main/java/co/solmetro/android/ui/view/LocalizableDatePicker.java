/*
 * Date picker whose getters read the day, month and year from the platform's internal number
 * pickers instead of the parent's own state. Each constructor, and every init call, looks those
 * pickers up by their system ids. init also catches IllegalStateException from the parent and logs
 * the requested date and the allowed range instead of rethrowing.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import common.android.base.log.Logger;
import common.core.lib.util.date.DateFormatter;

import java.util.Locale;

/**
 * Date picker which reads its values directly from the platform's internal
 * month, year and day number pickers.
 */
public class LocalizableDatePicker extends DatePicker {
    private static final String TAG = LocalizableDatePicker.class.getName();

    protected NumberPicker yearPicker;
    protected NumberPicker monthPicker;
    protected NumberPicker dayPicker;

    public LocalizableDatePicker(Context context) {
        super(context);

        findPickers();
    }

    public LocalizableDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        findPickers();
    }

    public LocalizableDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        findPickers();
    }

    /**
     * The ids are resolved at runtime from the android package's resources; if no view with an id
     * is in the hierarchy, findViewById leaves that field null.
     */
    private void findPickers() {
        monthPicker = findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
        yearPicker = findViewById(Resources.getSystem().getIdentifier("year", "id", "android"));
        dayPicker = findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
    }

    @Override
    public int getDayOfMonth() {
        return dayPicker.getValue();
    }

    @Override
    public int getMonth() {
        return monthPicker.getValue();
    }

    @Override
    public int getYear() {
        return yearPicker.getValue();
    }

    @Override
    public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener onDateChangedListener) {
        try {
            // The parent can throw IllegalStateException here, for example when the requested date
            // conflicts with its state.
            super.init(year, monthOfYear, dayOfMonth, onDateChangedListener);
        }
        catch (IllegalStateException ex) {
            // The failure is logged with the requested values next to the minimum and maximum
            // dates, so the log shows which bound was crossed.
            DateFormatter formatter = new DateFormatter();
            Logger.log(String.format(Locale.ENGLISH,"init: %d %d %d",year,monthOfYear,dayOfMonth));
            Logger.log("Min date: " + formatter.format(getMinDate()));
            Logger.log("Max date: " + formatter.format(getMaxDate()));
            Logger.logException(TAG,ex.getMessage(),ex);
        }
        // Looked up again after init, whether it succeeded or failed, so the fields refer to the
        // pickers the hierarchy holds at that point.
        findPickers();
    }
}

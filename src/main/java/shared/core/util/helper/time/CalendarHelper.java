package shared.core.util.helper.time;

import java.util.Calendar;

/**
 * Calendar helpers for date-only values.
 */
public class CalendarHelper {

    /** Clears the time of day, so two calendars on the same day compare equal. */
    public void normalize(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public Calendar copy(Calendar calendar) {
        return (Calendar) calendar.clone();
    }

    public Calendar fromTimeInMillis(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }
}

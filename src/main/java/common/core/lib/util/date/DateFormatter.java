package common.core.lib.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates as yyyy-MM-dd for logs and debugging output.
 */
public class DateFormatter {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** Empty for null. */
    public String format(Date date) {
        return date == null ? "" : format.format(date);
    }

    public String format(long millis) {
        return format(new Date(millis));
    }
}

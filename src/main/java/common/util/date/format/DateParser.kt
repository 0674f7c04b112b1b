package common.util.date.format

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses API date strings, which are UTC.
 */
object DateParser {
    /** Null for a null or unparsable value. */
    @JvmStatic
    fun parse(value: String?, pattern: String): Date? {
        if (value == null) return null
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(value)
        } catch (e: ParseException) {
            null
        }
    }
}

/*
 * Parses timestamps with English day and month names into a Joda DateTime. The US locale stops
 * parsing from following the device language.
 */
package app.datetime

import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal object DateParser {
    @JvmStatic
    fun parseDate(dateTime: String): DateTime {
        return DateTime.parse(dateTime, DateTimeFormat.forPattern("EEE, dd MMM yyyy HH:mm:ss z").withLocale(Locale.US))
    }
}

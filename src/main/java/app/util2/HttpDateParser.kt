/*
 * Parses date strings in two fixed patterns into Joda DateTime values. One pattern separates day,
 * month and year with spaces and the other with dashes. Both formatters use the US locale, so day
 * and month names are read in English whatever the device locale is. Joda's parse throws
 * IllegalArgumentException when the text does not match the pattern.
 */
package app.util2

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

object HttpDateParser {
    private val rfc1123Formatter = DateTimeFormat.forPattern("EEE, dd MMMM yyyy HH:mm:ss z")
        .withLocale(Locale.US)

    private val rfc1123DashFormatter = DateTimeFormat.forPattern("EEE, dd-MMMM-yyyy HH:mm:ss z")
        .withLocale(Locale.US)

    @JvmStatic
    fun parseRfc1123Date(dateTime: String) : DateTime = DateTime.parse(dateTime, rfc1123Formatter)

    @JvmStatic
    fun parseDashedDate(dateTime: String) : DateTime = DateTime.parse(dateTime, rfc1123DashFormatter)
}

package com.stepstone.base.util

import com.stepstone.base.core.common.os.SCDateProvider
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Date arithmetic for listing labels and badges; dates are epoch milliseconds and days are counted
 * in calendar days of the device time zone.
 */
class SCListingDateCalculator @Inject constructor(
    private val dateProvider: SCDateProvider
) {

    fun isExpired(expirationDate: Long): Boolean = expirationDate < dateProvider.now()

    /**
     * 0 when the listing expires today, 1 tomorrow, and so on.
     */
    fun getDaysUntilExpiry(expirationDate: Long): Int = calendarDaysBetween(dateProvider.now(), expirationDate)

    /**
     * Calendar days since the listing expired (never counted from before it was posted); 0 means
     * it expired today.
     */
    fun getDaysActive(expirationDate: Long, postedDate: Long): Int =
        calendarDaysBetween(maxOf(expirationDate, postedDate), dateProvider.now())

    fun getMillisSincePosted(postedDate: Long): Long = dateProvider.now() - postedDate

    fun getDaysSincePosted(postedDate: Long): Int = calendarDaysBetween(postedDate, dateProvider.now())

    fun isOriginalDateToday(originalDate: Long): Boolean = calendarDaysBetween(originalDate, dateProvider.now()) == 0

    fun isPostedToday(postedDate: Long): Boolean = getDaysSincePosted(postedDate) == 0

    /**
     * True while the listing is in its last days before expiry.
     */
    fun isPostedRecently(expirationDate: Long, postedDate: Long): Boolean =
        postedDate <= dateProvider.now() && getDaysUntilExpiry(expirationDate) < EXPIRING_SOON_DAYS

    private fun calendarDaysBetween(from: Long, to: Long): Int =
        Math.floorDiv(startOfDay(to) - startOfDay(from) + HALF_DAY_MILLIS, TimeUnit.DAYS.toMillis(1)).toInt()

    private fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private companion object {
        const val EXPIRING_SOON_DAYS = 4
        // Rounds over daylight-saving shifts, where a calendar day is 23 or 25 hours long.
        val HALF_DAY_MILLIS = TimeUnit.HOURS.toMillis(12)
    }
}

package com.stepstone.base.util

import java.text.DateFormatSymbols
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Small date and time helpers on the device clock.
 */
@Singleton
class SCTimeUtil @Inject constructor() {

    fun currentDate(): LocalDate = LocalDate.now()

    /**
     * True once more than intervalMillis have passed since sinceMillis.
     */
    fun isIntervalElapsed(sinceMillis: Long, intervalMillis: Long): Boolean =
        System.currentTimeMillis() - sinceMillis > intervalMillis

    /**
     * Milliseconds from fromMillis to toMillis, both given as decimal strings; a value that is
     * not a number throws NumberFormatException.
     */
    fun getTimeDifference(toMillis: String, fromMillis: String): Long = toMillis.toLong() - fromMillis.toLong()

    /**
     * The twelve month names of the default locale, January first.
     */
    val monthNames: Array<String>
        get() = DateFormatSymbols.getInstance().months.take(12).toTypedArray()
}

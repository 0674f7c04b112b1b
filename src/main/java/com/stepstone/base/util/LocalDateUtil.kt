package com.stepstone.base.util

import org.joda.time.LocalDate

object LocalDateUtil {

    /**
     * The month is shifted to the 0-based index used by calendar widgets, e.g. March gives 2.
     */
    fun toYearMonth(date: LocalDate): Pair<Int, Int> =
        Pair(date.year, date.monthOfYear - 1) // Month index starts from 0 in calendar

    /**
     * Expects a 0-based month and builds the date from today's date, so the year is set before the
     * month.
     */
    fun firstDayOfMonth(year: Int, month: Int): LocalDate =
        LocalDate()
            .withYear(year)
            .withMonthOfYear(month + 1) // Month index starts from 0 in calendar
            .withDayOfMonth(1)
}

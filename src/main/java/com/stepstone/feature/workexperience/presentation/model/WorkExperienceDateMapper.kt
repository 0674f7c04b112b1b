package com.stepstone.feature.workexperience.presentation.model

import presentation.MonthYear
import toothpick.InjectConstructor

@InjectConstructor
class WorkExperienceDateMapper {

    /**
     * A null date becomes an empty string, which parseDate turns back into null, so "no date"
     * survives a round trip.
     */
    fun formatDate(date: MonthYear?): String {
        return date?.run { "%04d-%02d-01".format(year, month) } ?: ""
    }

    /**
     * The form the screens show: MM/yyyy.
     */
    fun formatDateReversed(date: MonthYear?): String {
        return date?.run { "%02d/%04d".format(month, year) } ?: ""
    }

    /**
     * The period a row shows, from the domain date strings: "start – end", or "start –" for a
     * current job; empty when there is no start date.
     */
    fun formatPeriod(startDate: String, endDate: String, current: Boolean): String =
        parseDate(startDate)?.let { start ->
            "${formatDateReversed(start)} – ${if (current) "" else formatDateReversed(parseDate(endDate))}".trim()
        } ?: ""

    /**
     * Reads the yyyy-MM-dd form the server and formatDate use; an empty or unreadable string
     * yields null.
     */
    fun parseDate(date: String): MonthYear? {
        val parts = date.ifEmpty { null }?.split("-") ?: return null
        val year = parts.getOrNull(0)?.toIntOrNull() ?: return null
        return parts.getOrNull(1)?.toIntOrNull()?.let { month -> MonthYear(month, year) }
    }
}

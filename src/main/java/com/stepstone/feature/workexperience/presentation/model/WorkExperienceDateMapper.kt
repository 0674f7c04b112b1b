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
     * An empty string yields null without calling the formatter.
     */
    fun parseDate(date: String): MonthYear? {
        return date.ifEmpty { null }?.split("-")?.let { (year, month) ->
            MonthYear(month.toInt(), year.toInt())
        }
    }
}

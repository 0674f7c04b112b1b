package com.stepstone.feature.workexperience.presentation.model

import com.stepstone.base.util.DateFormatter
import presentation.MonthYear
import toothpick.InjectConstructor
import util.nullIfEmpty

@InjectConstructor
class WorkExperienceDateMapper(
        private val dateFormatter: DateFormatter
) {

    /**
     * A null date becomes an empty string, which parseDate turns back into null, so "no date"
     * survives a round trip.
     */
    fun formatDate(date: MonthYear?): String {
        return date?.run { dateFormatter.formatMonthYear(month, year) } ?: ""
    }

    fun formatDateReversed(date: MonthYear?): String {
        return date?.run { dateFormatter.formatYearMonth(year, month) } ?: ""
    }

    /**
     * An empty string yields null without calling the formatter.
     */
    fun parseDate(date: String): MonthYear? {
        return date.nullIfEmpty()?.run {
            dateFormatter.parseMonthYear(this, "yyyy-MM-dd").run {
                MonthYear(first, second)
            }
        }
    }

    /**
     * The period a row shows, from the domain date strings: "start – end", or "start –" for a
     * current job; empty when there is no start date.
     */
    fun formatPeriod(startDate: String, endDate: String, current: Boolean): String =
        parseDate(startDate)?.let { start ->
            "${formatDateReversed(start)} – ${if (current) "" else formatDateReversed(parseDate(endDate))}".trim()
        } ?: ""
}

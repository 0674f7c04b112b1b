/*
 * Converts a non-negative millisecond duration into a single rounded-down count in the largest
 * unit whose value stays below that unit's limit, giving a short relative-age value. Negative
 * input yields an error marker. Weeks, months and years are not calendar-based: each is derived
 * from the one below it by fixed integer division.
 */
package com.stepstone.base.util.simplifiedtime

import app.time.SimplifiedTime
import app.time.SimplifiedTimeUnit
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import toothpick.InjectConstructor

@InjectConstructor
class SimplifiedTimeConverter() {

    fun simplify(milliseconds: Long): SimplifiedTime {
        // Negative durations cannot be simplified, so they return -1 with ERROR, which the label
        // provider turns into an empty label.
        if (milliseconds < 0) {
            return SimplifiedTime(-1, SimplifiedTimeUnit.ERROR)
        }

        return when {
            // Each branch is reached only after the smaller units overflow. For example,
            // 90,000,000 ms is 1500 minutes and 25 hours, but only 1 day, so it returns 1 DAYS.
            MILLISECONDS.toMinutes(milliseconds) in 0..59 -> {
                SimplifiedTime(MILLISECONDS.toMinutes(milliseconds).toInt(), SimplifiedTimeUnit.MINUTES)
            }
            MILLISECONDS.toHours(milliseconds) < 24 -> {
                SimplifiedTime(MILLISECONDS.toHours(milliseconds).toInt(), SimplifiedTimeUnit.HOURS)
            }
            MILLISECONDS.toDays(milliseconds) < 7 -> {
                SimplifiedTime(MILLISECONDS.toDays(milliseconds).toInt(), SimplifiedTimeUnit.DAYS)
            }
            toWeeks(MILLISECONDS, milliseconds) < 4 -> {
                SimplifiedTime(toWeeks(MILLISECONDS, milliseconds).toInt(), SimplifiedTimeUnit.WEEKS)
            }
            // With 28-day months, 40 days gives 5 weeks, which fails the weeks test, and then 1
            // month.
            toMonths(MILLISECONDS, milliseconds) < 12 -> {
                SimplifiedTime(toMonths(MILLISECONDS, milliseconds).toInt(), SimplifiedTimeUnit.MONTHS)
            }
            else -> {
                SimplifiedTime(toYears(MILLISECONDS, milliseconds).toInt(), SimplifiedTimeUnit.YEARS)
            }
        }
    }

    private fun toWeeks(unit: TimeUnit, milliseconds: Long): Long = unit.toDays(milliseconds) / 7

    // A month is approximated as four weeks
    private fun toMonths(unit: TimeUnit, milliseconds: Long): Long = toWeeks(unit, milliseconds) / 4

    /**
     * One year here is 12 four-week months, or 336 days, so 336 to 364 days already reports 1
     * YEAR.
     */
    private fun toYears(unit: TimeUnit, milliseconds: Long): Long = toMonths(unit, milliseconds) / 12

}

/*
 * Coarse time units from minutes to years, plus an ERROR value.
 */
package app.time

enum class SimplifiedTimeUnit {
    MINUTES,
    HOURS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS,
    ERROR
}

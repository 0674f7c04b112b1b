/*
 * Pairs a count with a coarse unit, such as 3 with DAYS.
 */
package app.time

data class SimplifiedTime(
    val quantity: Int,
    val timeUnit: SimplifiedTimeUnit
)

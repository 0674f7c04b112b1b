package presentation

/**
 * A calendar month of a year; month runs from 1 (January) to 12.
 */
data class MonthYear(
    val month: Int,
    val year: Int
)

/*
 * Time periods over which a salary amount is stated.
 */
package app.listing2

enum class SalaryPeriod {
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}

/*
 * Holds a three-day span in milliseconds: 3 × 86,400,000 = 259,200,000.
 */
package app.resources

import java.util.concurrent.TimeUnit

object RetentionPeriods {
    val threeDaysMillis = TimeUnit.DAYS.toMillis(3)
}

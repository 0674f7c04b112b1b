/*
 * Holds five fixed descending integers, identical to those in ThresholdValues.
 */
package app.threshold

object LegacyThresholdValues {
    val values: Array<Int> = arrayOf(20, 19, 14, 7, 6)
}

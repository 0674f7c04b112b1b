/*
 * Holds five fixed descending integers, identical to those in LegacyThresholdValues.
 */
package app.threshold

object ThresholdValues {
    val values: Array<Int> = arrayOf(20, 19, 14, 7, 6)
}

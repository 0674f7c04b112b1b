package time

/**
 * The wall-clock time in milliseconds, the default timing source of the retry policy.
 */
fun getTimestampMilliseconds(): Long = System.currentTimeMillis()

package app.util

/**
 * Turns a zero-based index into the one-based position used in tracking.
 */
fun Int.plusOne(): Int = this + 1

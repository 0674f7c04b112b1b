package util

/**
 * The value, which the caller knows to be set; throws IllegalArgumentException when it is null.
 */
fun <T : Any> T?.require(): T = requireNotNull(this)

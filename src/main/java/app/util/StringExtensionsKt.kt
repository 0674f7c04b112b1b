package app.util

/**
 * Returns null for a null, empty or whitespace-only string, the string itself otherwise.
 */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

package app.util

/**
 * Returns null for a null, empty or whitespace-only string, the string itself otherwise.
 */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/**
 * Upper-cases the first character only, e.g. "google" becomes "Google"; the rest is kept as is.
 */
fun String.capitalizeFirst(): String = replaceFirstChar { it.uppercaseChar() }

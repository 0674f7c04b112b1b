package textutils

/**
 * The text itself, or null when it is null or blank, so a caller can fall back with `?:`.
 */
fun String?.toTextOrNull(): String? = this?.takeIf { it.isNotBlank() }

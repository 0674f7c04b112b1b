package app.text

/**
 * Replaces every placeholder key in this text with its value.
 */
fun String.format(placeholders: Map<String, String>): String =
    placeholders.entries.fold(this) { text, (placeholder, value) -> text.replace(placeholder, value) }

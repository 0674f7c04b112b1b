package app.util

import android.net.Uri

/**
 * True when the whole uri string matches the given regular expression (the deep link patterns come
 * from string resources).
 */
infix fun Uri.matchesRegex(regex: String): Boolean = Regex(regex).matches(toString())

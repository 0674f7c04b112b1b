package extensions

import java.util.Locale

/**
 * The enum constant's name as the API spells such values: lower case.
 */
fun Enum<*>.formatEnum(): String = name.lowercase(Locale.ROOT)

package app.util

import java.util.Calendar

/**
 * Extension for shallow copying a [Calendar] instance.
 */
fun Calendar.copy(): Calendar = clone() as Calendar

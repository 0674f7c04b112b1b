package com.stepstone.base.util

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a count with the grouping separators of the given locale (12345 is "12,345" in English,
 * "12.345" in German).
 */
fun convertToLocaleDecimalFormat(locale: Locale, number: Int): String = NumberFormat.getNumberInstance(locale).format(number)

/*
 * Maps a currency code to a display symbol: EUR, USD and GBP come from fixed literals, and any
 * other code is looked up through ICU's Currency.
 */
package app.resources

import android.icu.util.Currency

object CurrencySymbols {
    fun getCurrencySymbol(currencyCode: String): String = when (currencyCode) {
        "EUR" -> "\u20AC"
        "USD" -> "$"
        "GBP" -> "\u00A3"
        else -> Currency.getInstance(currencyCode).symbol
    }
}

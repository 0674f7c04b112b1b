/*
 * Resolves an ISO currency code for the locale from LocaleProvider, trying the ICU lookup first
 * and the java.util lookup next.
 */
package com.stepstone.base.core.common.os

import android.icu.util.Currency
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class CurrencyProvider(
    private val localeProvider: LocaleProvider
) {

    fun getCurrencyCode(): String = resolveCurrencyCode(localeProvider.getLocale())

    private fun resolveCurrencyCode(locale: Locale): String = try {
        // A null ICU result falls through to the java.util lookup; an IllegalArgumentException
        // from either lookup is handled by the catch.
        findCurrencyCode(locale) ?: getJavaCurrencyCode(locale)

    } catch (illegal: IllegalArgumentException) {
        try {
            getJavaCurrencyCode(locale)

        } catch (fallbackIllegal: IllegalArgumentException) {
            // Last resort when both lookups reject the locale.
            getFallbackCurrencyCode(locale)
        }
    }

    private fun getJavaCurrencyCode(locale: Locale): String {
        return java.util.Currency.getInstance(locale).currencyCode
    }

    private fun findCurrencyCode(locale: Locale): String? {
        return Currency.getInstance(locale)?.currencyCode
    }

    private fun getFallbackCurrencyCode(locale: Locale): String {
        // Picks a representative country by language: a "de" locale without a usable country maps
        // to Germany, "en" maps to the UK, and anything else maps to the US.
        val fallbackLocale = when (locale.language) {
            "en" -> Locale.UK
            "de" -> Locale.GERMANY
            else -> Locale.US
        }
        return findCurrencyCode(fallbackLocale) ?: getJavaCurrencyCode(fallbackLocale)
    }
}

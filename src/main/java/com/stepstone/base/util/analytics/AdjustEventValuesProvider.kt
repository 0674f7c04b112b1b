package com.stepstone.base.util.analytics

/**
 * The brand's Adjust event tokens and campaign URLs.
 */
interface AdjustEventValuesProvider {
    val tokenA: String
    val tokenB: String
    val tokenG: String
    val tokenH: String
    val tokenI: String
    val tokenJ: String
    val tokenK: String
    val tokenL: String
    val tokenM: String
    val tokenN: String

    fun getAdjustUrl(selectedCountry: String): String

    fun getAdjustFallbackUrl(selectedCountry: String): String
}

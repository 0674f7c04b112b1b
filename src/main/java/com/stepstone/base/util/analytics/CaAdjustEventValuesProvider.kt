package com.stepstone.base.util.analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every token getter returns a fixed string, so one shared instance is enough.
 */
@Singleton
class CaAdjustEventValuesProvider @Inject constructor() : AdjustEventValuesProvider {

    override val tokenA: String
        get() = "ADJUST_EVENT_TOKEN_A"

    override val tokenB: String
        get() = "ADJUST_EVENT_TOKEN_B"

    override val tokenG: String
        get() = "ADJUST_EVENT_TOKEN_G"

    override val tokenH: String
        get() = "ADJUST_EVENT_TOKEN_H"

    override val tokenI: String
        get() = "ADJUST_EVENT_TOKEN_I"

    override val tokenJ: String
        get() = "ADJUST_EVENT_TOKEN_J"

    override val tokenK: String
        get() = "ADJUST_EVENT_TOKEN_K"

    override val tokenL: String
        get() = "ADJUST_EVENT_TOKEN_L"

    override val tokenM: String
        get() = "ADJUST_EVENT_TOKEN_M"

    override val tokenN: String
        get() = "ADJUST_EVENT_TOKEN_N"

    /**
     * The selectedCountry argument is ignored here, so every country gets the same campaign URL.
     */
    override fun getAdjustUrl(selectedCountry: String): String {
        return CAMPAIGN_URL
    }

    /**
     * Like getAdjustUrl, this ignores selectedCountry and always returns the single fallback URL.
     */
    override fun getAdjustFallbackUrl(selectedCountry: String): String {
        return CAMPAIGN_FALLBACK_URL
    }

    companion object {
        private const val CAMPAIGN_URL = "https://www.jobs-portal.example?adjust_t=ADJUST_TRACKER_TOKEN_URL"
        private const val CAMPAIGN_FALLBACK_URL = "https://www.jobs-portal.example?adjust_t=ADJUST_TRACKER_TOKEN_FALLBACK"
    }
}

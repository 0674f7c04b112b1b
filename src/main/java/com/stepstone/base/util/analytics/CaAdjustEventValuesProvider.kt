/*
 * Holds the fixed Adjust event tokens and link strings that the shared AdjustEventValuesProvider
 * contract asks for. Every token property and token function returns a constant literal, and the
 * two campaign links ignore the country passed in. The two link builders add a URL-encoded id to a
 * base link kept in the companion object, or return null when there is no usable id. The singleton
 * keeps no mutable state, so callers may use it in any order.
 */
package com.stepstone.base.util.analytics

import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CaAdjustEventValuesProvider @Inject constructor() : AdjustEventValuesProvider {

    /**
     * Each property getter runs on every read but always yields the same literal, so behaviour
     * matches a stored constant.
     */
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
     * selectedCountry is not read, so every country gets the same campaign link.
     */
    override fun getAdjustUrl(selectedCountry: String): String {
        return CAMPAIGN_URL
    }

    /**
     * As with getAdjustUrl, the argument is ignored and one fallback link serves all countries.
     */
    override fun getAdjustFallbackUrl(selectedCountry: String): String {
        return CAMPAIGN_FALLBACK_URL
    }

    override fun addToCartToken(): String = "ADJUST_EVENT_TOKEN_ADD_TO_CART"

    override fun listingViewEventToken(): String = "ADJUST_EVENT_TOKEN_LISTING_VIEW"

    override fun listingValueEventToken(): String = "ADJUST_EVENT_TOKEN_LISTING_VALUE"

    override fun getRegistrationEventToken(): String = "ADJUST_EVENT_TOKEN_REGISTRATION"

    override fun applySentEventToken(): String = "ADJUST_EVENT_TOKEN_APPLY_SENT"

    override fun applyStartedEventToken(): String = "ADJUST_EVENT_TOKEN_APPLY_STARTED"

    override fun applicationConfirmedEventToken(): String = "ADJUST_EVENT_TOKEN_APPLICATION_CONFIRMED"

    override fun getApplyClickEventToken(): String = "ADJUST_EVENT_TOKEN_APPLY_CLICK"

    override fun getApplyClickRevenueEventToken(): String = "ADJUST_EVENT_TOKEN_APPLY_CLICK_REVENUE"

    override fun shareListingEventToken(): String = "ADJUST_EVENT_TOKEN_SHARE_LISTING"

    override fun shareEventToken(): String = "ADJUST_EVENT_TOKEN_SHARE"

    override fun sendListingToken(): String = "ADJUST_EVENT_TOKEN_SEND_LISTING"

    override fun jobSavedToken(): String = "ADJUST_EVENT_TOKEN_JOB_SAVED"

    override fun listingSavedToken(): String = "ADJUST_EVENT_TOKEN_LISTING_SAVED"

    override fun loginToken(): String = "ADJUST_EVENT_TOKEN_LOGIN"

    override fun getKeywordsEventToken(): String = "ADJUST_EVENT_TOKEN_KEYWORDS"

    override val alertCreatedEventToken: String
        get() = "ADJUST_EVENT_TOKEN_ALERT_CREATED"

    override val deepLinkLaunchEventToken: String
        get() = "ADJUST_EVENT_TOKEN_DEEP_LINK_LAUNCH"

    /**
     * No id means nothing to reattribute to, so there is no link.
     */
    override fun reattributionUrl(attributionId: String?): String? {
        // Null, empty or whitespace-only ids yield null. Any other id is form-encoded as UTF-8
        // before it is appended, for example "a b&c" becomes "a+b%26c", so the value cannot break
        // the query string.
        return attributionId?.takeIf { it.isNotBlank() }
            ?.let { REATTRIBUTION_URL + URLEncoder.encode(it, "UTF-8") }
    }

    /**
     * No maintenance id means no job match to link to, so there is no link.
     */
    override fun getJobMatchDeepLinkUrl(maintenanceId: String?): String? {
        // Same rule as reattributionUrl: null or blank gives null, otherwise the encoded id
        // follows the job-match base link, so "12 34" is appended as "12+34".
        return maintenanceId?.takeIf { it.isNotBlank() }
            ?.let { JOB_MATCH_DEEP_LINK_URL + URLEncoder.encode(it, "UTF-8") }
    }

    /**
     * The last two links end in an empty adjust_label= parameter and are only prefixes. They
     * become full links only after the builders above append an encoded value.
     */
    companion object {
        private const val CAMPAIGN_URL = "https://www.jobs-portal.example?adjust_t=ADJUST_TRACKER_TOKEN_URL"
        private const val CAMPAIGN_FALLBACK_URL = "https://www.jobs-portal.example?adjust_t=ADJUST_TRACKER_TOKEN_FALLBACK"
        private const val REATTRIBUTION_URL = "https://www.jobs-portal.example?adjust_t=ADJUST_TRACKER_TOKEN_REATTRIBUTION&adjust_label="
        private const val JOB_MATCH_DEEP_LINK_URL = "https://www.jobs-portal.example?adjust_t=ADJUST_TRACKER_TOKEN_JOB_MATCH&adjust_label="
    }
}

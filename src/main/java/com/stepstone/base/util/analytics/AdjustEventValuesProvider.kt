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

    fun addToCartToken(): String

    fun listingViewEventToken(): String

    /** Same event as [listingViewEventToken], under the name some callers use. */
    fun listingViewToken(): String = listingViewEventToken()

    fun listingValueEventToken(): String

    /** Same event as [listingValueEventToken], under the name some callers use. */
    fun listingViewValueToken(): String = listingValueEventToken()

    fun getRegistrationEventToken(): String

    fun applySentEventToken(): String

    /** Same event as [applySentEventToken], under the name some callers use. */
    val applySentToken: String
        get() = applySentEventToken()

    fun applyStartedEventToken(): String

    /** Same event as [applyStartedEventToken] (application started), under the name some callers use. */
    val applyFlowToken: String
        get() = applyStartedEventToken()

    fun applicationConfirmedEventToken(): String

    /** Same event as [applicationConfirmedEventToken], under the name some callers use. */
    fun applyEventToken(): String = applicationConfirmedEventToken()

    fun getApplyClickEventToken(): String

    fun getApplyClickRevenueEventToken(): String

    fun shareListingEventToken(): String

    fun shareEventToken(): String

    fun sendListingToken(): String

    fun jobSavedToken(): String

    fun listingSavedToken(): String

    fun loginToken(): String

    fun getKeywordsEventToken(): String

    val alertCreatedEventToken: String

    val deepLinkLaunchEventToken: String

    /** The link that reattributes the user to [attributionId], or null when there is no id. */
    fun reattributionUrl(attributionId: String?): String?

    /** The job match deep link for [maintenanceId], or null when there is no id. */
    fun getJobMatchDeepLinkUrl(maintenanceId: String?): String?
}

/*
 * Builds the text used when sharing a job listing: a localized message filled with the brand name,
 * a blank line, then a URL. A non-blank URL from the caller is used as is. Otherwise the URL is
 * the listing's short URL, turned into a deferred deep link when the config repository enables
 * that. createShareText is the public entry point and passes getOfferUrlToShare into the inline
 * builder as its URL step.
 */
package com.stepstone.feature.listingscreen.util

import android.app.Application
import app.brand.BrandSettings
import app.data.repository.ConfigRepository
import app.listing2.ListingModel
import app.strings.StringIds
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCListingShareTextsProvider @Inject constructor(
        private val application: Application,
        private val configRepository: ConfigRepository,
        private val deferredDeepLinkUtil: SCDeferredDeepLinkUtil,
        private val applicationApkRelatedNamingProvider: BrandSettings) {

    private fun getOfferUrlToShare(listing: ListingModel, urlToShare: String?) =
            if (urlToShare.isNullOrBlank()) {
                // The lambda receives the listing's server id and short URL and returns the
                // deferred link built from them.
                selectShareUrl(listing) { jobId, url -> deferredDeepLinkUtil.createDeferredLink(jobId, url) }
            } else {
                urlToShare
            }

    // Wraps the listing's short URL via createUrl when the config enables it, otherwise returns it as is.
    private fun selectShareUrl(listing: ListingModel, createUrl: (String, String) -> String) = if (configRepository.isDeferredDeepLinkingGenerationEnabled()) {
        // The listing must have a short URL here: if shortUrl is null, the !! throws whenever the
        // caller passed no non-blank URL.
        createUrl(listing.serverId, listing.shortUrl!!)
    } else {
        listing.shortUrl!!
    }

    fun createShareText(listing: ListingModel, urlToShare: String? = null) =
            buildShareText(listing, urlToShare) { theListing, theUrlToShare ->
                getOfferUrlToShare(theListing, theUrlToShare)
            }

    /**
     * Returns the listing's url field, which is separate from the shortUrl that goes into shared
     * text.
     */
    fun getListingUrl(listing: ListingModel) = listing.url

    private inline fun buildShareText(listing: ListingModel, urlToShare: String?, crossinline offerUrl: (ListingModel, String?) -> String): String {
        // The message resource is a format string whose one argument is the brand name. For
        // example, with offer URL "u" the result is the formatted message, two newlines, then "u".
        return String.format(application.getString(StringIds.listing_share_message), applicationApkRelatedNamingProvider.brandName).run {
            "${this}\n\n${offerUrl(listing, urlToShare)}"
        }
    }
}

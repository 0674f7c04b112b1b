/*
 * Builds a shareable deferred link for a listing and recognises returning links by their source
 * query parameter. createDeferredLink formats the host from the universal link id, then appends
 * path segments (resource labels, the listing id and the locale). It next adds source, tracker id
 * and the in-app listing URI as query parameters, and adds the fallback link last. The nested
 * in-app URI carries the same source value, which the isApp checks read when the link comes back.
 * All labels and parameter names come from string resources.
 */
package com.stepstone.base.util.deeplink

import android.app.Application
import android.net.Uri
import app.contract.DeepLinkRouter
import app.data.repository.PreferencesStorage
import app.resources.StringIds
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDeferredDeepLinkUtil @Inject constructor(
    private val deepLinkingUtil: DeepLinkRouter,
    private val application: Application,
    private val preferencesRepository: PreferencesStorage
) {
    /**
     * Lazy, so each resource string is read once on first use rather than at construction.
     */
    private val universalLinkId by lazy {
        application.getString(StringIds.sc_deferred_deep_link_universal_link_id)
    }
    private val trackerIdListingShare by lazy {
        application.getString(StringIds.sc_deferred_deep_link_tracker_id_listing_share)
    }
    private val trackerIdListingSend by lazy {
        application.getString(StringIds.sc_deferred_deep_link_tracker_id_listing_send)
    }

    fun createDeferredLink(listingServerId: String, fallbackLink: String): String =
        buildAdjustLinkBuilder(
            listingServerId = listingServerId,
            source = SOURCE_APP_SHARE,
            trackerId = trackerIdListingShare
        ).apply { appendFallbackParam(this, fallbackLink = fallbackLink) }.toString()

    /**
     * Uri.Builder encodes each appended segment and value, so the full listing URI ends up nested
     * as a percent-encoded query value.
     */
    private fun buildAdjustLinkBuilder(listingServerId: String, source: String, trackerId: String): Uri.Builder =
        Uri.parse(String.format(Locale.UK, ADJUST_BASE_URL, universalLinkId)).buildUpon()
            .apply { appendPathParts(this, listingServerId) }
            .apply { appendAdjustParams(this, listingServerId, source, trackerId) }

    private fun appendPathParts(builder: Uri.Builder, listingServerId: String) {
        builder.appendPath(application.getString(StringIds.sc_deep_linking_adjust_path_part_source))
            .appendPath(application.getString(StringIds.sc_deep_linking_adjust_path_part_listing_view))
            .appendPath(application.getString(StringIds.sc_deep_linking_adjust_path_part_listing_id))
            .appendPath(listingServerId)
            .appendPath(application.getString(StringIds.sc_deep_linking_adjust_path_part_locale))
            .appendPath(getLocaleParam())
    }

    /**
     * The source parameter added here is the one isAppShareLink and its siblings inspect when this
     * URI is opened.
     */
    private fun createListingUri(listingServerId: String, sourceParamValue: String): Uri =
        deepLinkingUtil.buildListingUri(listingServerId)
            .buildUpon()
            .appendQueryParameter(DEEP_LINKING_PARAMETER_SOURCE, sourceParamValue)
            .build()

    private fun appendAdjustParams(builder: Uri.Builder, listingServerId: String, source: String, trackerId: String) {
        val listingUri = createListingUri(listingServerId, source)

        builder.appendQueryParameter(
            application.getString(StringIds.sc_deep_linking_adjust_query_param_source),
            source
        )
            .appendQueryParameter(
                application.getString(StringIds.sc_deep_linking_adjust_query_param_tracker_ids),
                trackerId
            )
            .appendQueryParameter(
                application.getString(StringIds.sc_deep_linking_adjust_query_param_deeplink),
                listingUri.toString()
            )
    }

    /**
     * Applied after the builder has its other parameters, so the fallback appears as the last
     * query parameter.
     */
    private fun appendFallbackParam(builder: Uri.Builder, fallbackLink: String) {
        builder.appendQueryParameter(
            application.getString(StringIds.sc_deep_linking_adjust_query_param_fallback),
            fallbackLink
        )
    }

    /**
     * For example, language "DE" and country "de" give "de_DE". The fixed Locale.UK keeps the case
     * mapping independent of the device locale.
     */
    private fun getLocaleParam() =
        "${preferencesRepository.getLanguage().lowercase(Locale.UK)}_${preferencesRepository.getCountry().uppercase(Locale.UK)}"

    /**
     * A null uri or a missing source parameter yields null on the right side, so the comparison
     * returns false.
     */
    fun isAppShareLink(uri: Uri?) =
        SOURCE_APP_SHARE == uri?.getQueryParameter(DEEP_LINKING_PARAMETER_SOURCE)

    fun isAppSendLink(uri: Uri?) = SOURCE_APP_SEND == uri?.getQueryParameter(DEEP_LINKING_PARAMETER_SOURCE)

    fun isAppSendToSelfLink(uri: Uri?) =
        SOURCE_APP_SEND_TO_SELF == uri?.getQueryParameter(DEEP_LINKING_PARAMETER_SOURCE)

    companion object {
        private const val SOURCE_APP_SHARE = "AppShare"
        private const val SOURCE_APP_SEND = "AppSend"
        private const val SOURCE_APP_SEND_TO_SELF = "AppSendToSelf"
        private const val DEEP_LINKING_PARAMETER_SOURCE = "source"
        // %1$s is filled with the universal link id as the subdomain.
        private const val ADJUST_BASE_URL = "https://%1\$s.adj.st"
    }
}

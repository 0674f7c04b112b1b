/*
 * Classifies deep-link URIs by kind and source, and pulls out their parts for routing: listing ID,
 * campaign code, country, locale, path, search and page values. The kind checks accept a null URI,
 * while the extractors require a non-null one. getListingId and getCid also take a JobSource, such
 * as the one getDeepLinkSource returns.
 */
package app.contract

import android.net.Uri
import app.listing2.BannerCampaign
import ui.chip.JobSource

interface DeepLinkRouter {


    fun isDeepLink(uri: Uri?): Boolean


    fun getDeepLinkSource(uri: Uri?): JobSource


    fun isNotificationLink(uri: Uri?): Boolean


    fun isHomeLink(uri: Uri?): Boolean


    fun isSearchLink(uri: Uri?): Boolean


    fun isJobLink(uri: Uri?): Boolean


    fun isListingLink(uri: Uri?): Boolean


    fun isAlertLink(uri: Uri?): Boolean


    fun isSupported(deepLinkUri: Uri): Boolean


    fun getListingId(uri: Uri, deepLinkSource: JobSource): String

    /**
     * The campaign (tracking) code the link carries for its source; empty when it has none.
     */
    fun getCid(uri: Uri, deepLinkSource: JobSource): String

    fun getCountryCode(uri: Uri): String

    fun getRawId(uri: Uri): String


    fun getSubPath(uri: Uri): String



    fun getLocationParam(uri: Uri): String


    fun getPathSegments(uri: Uri): List<String>


    fun getSearchParam(uri: Uri): String



    fun getPageNumber(uri: Uri): Int


    fun getLocaleFromDeepLink(uri: Uri): String


    /**
     * A null result means no BannerCampaign was resolved for the URI.
     */
    fun resolveDestination(uri: Uri?): BannerCampaign?



    fun buildListingUri(listingServerId: String): Uri
}

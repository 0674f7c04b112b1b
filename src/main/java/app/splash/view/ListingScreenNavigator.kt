/*
 * Navigation contract for the listing screen. It covers going back or closing, opening entry
 * points, searches and URLs, and reopening the listing with a changed keyword, location and model.
 */
package app.splash.view

import android.net.Uri

import app.base.BaseView

import app.listing2.ListingModel

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

interface ListingScreenNavigator : BaseView {

    fun navigateBack()
    fun openEntryPoint(entryPoint: SCListingScreenEntryPoint?)
    fun openWithEntryPoint(firstKeyword: String, entryPoint: SCListingScreenEntryPoint?)
    /**
     * The entry point, keyword and model may be null, but the location may not.
     */
    fun openListingWithFilters(
        swappedEntryPoint: SCListingScreenEntryPoint?,
        newKeyword: String?,
        newLocation: String,
        listingModel: ListingModel?,
    )

    fun openSearch(keywords: String, location: String, distance: String)
    fun openUrl(uri: Uri)
    fun close()
}

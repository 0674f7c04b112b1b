/*
 * View contract for a listing screen: callers get the host activity and push a listing and its
 * header. Tracking info and the alpha overlay have defaults that return null and do nothing.
 */
package app.listing3

import app.listing2.ListingLoadedOneTimeTrackingInfo
import app.listing2.ListingModel
import app.listing2.ListingWebContentLoadedInfo
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.ActivityHost

interface ListingScreen : ActivityHost {

    fun getHostActivity(): SCActivity?

    fun showListing(listing: ListingModel)

    /**
     * The default returns null, so implementers that do not override it provide no tracking info.
     */
    fun createListingItem(listing: ListingModel): ListingLoadedOneTimeTrackingInfo? = null

    fun setHeader(info: ListingWebContentLoadedInfo)

    fun setAlphaOverlay(color: Int, alphaValue: Float) = Unit
}

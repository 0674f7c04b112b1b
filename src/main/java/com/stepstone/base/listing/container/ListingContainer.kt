package com.stepstone.base.listing.container

import app.analytics.events2.ApplySource
import app.listing2.ListingLoadedOneTimeTrackingInfo
import com.stepstone.base.db.model.Alert
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.SelectionInfo

/**
 * The screen that pages through listings, as the listing details views in it see it: which listing
 * is current and selected, sharing, progress and the alert and source the listings came from.
 */
interface ListingContainer {

    val selectedListing: Listing?

    fun isCurrentListing(listingId: String?): Boolean

    fun onListingLoaded(listing: Listing)

    fun onSelectionInfoChanged(info: SelectionInfo)

    fun onApplicationCompleted()

    fun getShareData(): Any?

    fun share(title: String?, message: String)

    fun showContentProgress()

    fun hideContentProgress()

    fun getAlert(): Alert?

    fun getJobAgentSource(): ApplySource

    fun updateScreenConfiguration()

    fun reload()

    fun onPageScrolled(position: Int, positionOffset: Float)

    fun createTrackingInfo(listing: Listing): ListingLoadedOneTimeTrackingInfo
}

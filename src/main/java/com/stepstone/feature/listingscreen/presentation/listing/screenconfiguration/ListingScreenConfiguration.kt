package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration

import android.view.Menu
import com.stepstone.base.domain.model.Listing

/**
 * How the listing pager screen is laid out on this device (phone or tablet): its set-up, options
 * menu, and what it shows when listings are ready, a page scrolls or a listing is shown.
 */
interface ListingScreenConfiguration {

    fun setup()

    fun onListingsReady()

    fun createOptionsMenu(menu: Menu): Boolean

    fun update()

    fun onPageScrolled(position: Int)

    fun showDetails(listing: Listing)
}

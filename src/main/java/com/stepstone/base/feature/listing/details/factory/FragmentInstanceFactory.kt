package com.stepstone.base.feature.listing.details.factory

import androidx.fragment.app.Fragment

/**
 * Makes the listing details pane shown beside the result list for one selected row.
 */
interface FragmentInstanceFactory {

    fun createListingDetailsView(
        offerId: String,
        listingId: String,
        position: Int,
        source: String?,
        searchId: String?
    ): Fragment
}

/*
 * Builds ListingFragment for one listing. It takes the same arguments as the other listing
 * factory, apart from the argument names.
 */
package com.stepstone.base.feature.listing.view.factory

import androidx.fragment.app.Fragment
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.domain.model.Listing

/**
 * Makes the fragment of the listing screen (ListingFragment) for one listing.
 */
interface ListingFragmentInstanceFactory {

    /**
     * The selected listing and the tracking info may be null. When
     * shouldApplyAutomaticallyIfPossible is true, the fragment is asked to start applying by
     * itself when it can.
     */
    fun createListingFragment(
        listingServerId: String,
        entryPoint: SCScreenEntryPoint?,
        selectedListing: Listing?,
        shouldApplyAutomaticallyIfPossible: Boolean,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ): Fragment
}

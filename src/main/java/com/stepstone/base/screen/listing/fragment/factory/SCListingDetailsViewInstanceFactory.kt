package com.stepstone.base.screen.listing.fragment.factory

import androidx.fragment.app.Fragment
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.domain.model.Listing

/**
 * Creates the listing details page (an SCListingDetailsView fragment) for one listing of the pager.
 */
interface SCListingDetailsViewInstanceFactory {

    fun createFragment(
        listingServerId: String,
        entryPoint: SCScreenEntryPoint?,
        listingModel: Listing?,
        shouldApplyAutomaticallyIfPossible: Boolean,
        comparedListingEntryPoint: SearchAndListingTrackingInfo?
    ): Fragment
}

/*
 * Builds the listing screen's fragment from a server id plus optional context. Most arguments
 * other than the id and the auto-apply flag may be null.
 */
package com.stepstone.base.feature.listing.view.factory

import androidx.fragment.app.Fragment
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.domain.model.Listing

/**
 * Makes the fragment of the listing screen for one listing.
 */
interface FragmentInstanceFactory {

    /**
     * listingModel and the compared-listing tracking info may be null. The boolean asks the
     * fragment to apply on its own when it can.
     */
    fun createFragment(
        listingServerId: String,
        entryPoint: SCScreenEntryPoint?,
        listingModel: Listing?,
        shouldApplyAutomaticallyIfPossible: Boolean,
        comparedListingEntryPoint: SearchAndListingTrackingInfo?
    ): Fragment
}

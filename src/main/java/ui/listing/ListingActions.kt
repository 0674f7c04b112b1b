/*
 * Declares the callbacks a listing UI invokes for job clicks, saved-search updates, apply clicks
 * and opening a listing screen.
 */
package ui.listing

import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.SearchCriteriaModel
import app.jobsearch.SortingOption

interface ListingActions {
    fun onJobClicked(
        job: ListingModel,
        trackingInfo: SearchAndListingTrackingInfo
    )
    fun onSavedItemUpdated(searchCriteria: SearchCriteriaModel)
    /**
     * trackingInfo is nullable, so implementations must handle a missing tracking payload.
     */
    fun onApplyClicked(
        kind: SortingOption,
        listingModel: ListingModel,
        trackingInfo: SearchAndListingTrackingInfo?
    )

    /**
     * newPagerTrackingInfo may be null here, as in onApplyClicked.
     */
    fun openListingScreen(
        listingModel: ListingModel,
        newPagerTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCListingScreenEntryPoint
    )
}

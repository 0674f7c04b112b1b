/*
 * Presenter for the my-jobs list layout. It injects itself into the hosting activity's scope when
 * built. Opened listings and action taps go to two different navigator calls. When a listing's
 * state changes, that row is replaced in place.
 */
package app.myjobs.presentation

import app.listing2.ListingModel
import app.listing2.OfferModel
import app.myjobs.resources.AppLayouts
import app.di3.ScopeManager
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment

class MyJobsListPresenter(
    myJobsFragment: SCMyJobsFragment,
    private val listingModelMapper: SCListingModelMapper
) : BaseMyJobsPresenter(myJobsFragment) {

    init {
        // The base constructor runs first, so scActivity is already set when injection uses it.
        ScopeManager.injectIntoActivityScope(this, scActivity)
    }

    override fun getLayoutResId(): Int = AppLayouts.fragment_my_jobs

    override fun onListingOpened(
        selectedListing: OfferModel,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?
    ) {
        myJobsFragment.navigator.openSelectedListing(selectedListing, trackingInfo)
    }

    override fun onListingStateChanged(listing: ListingModel?, changed: Boolean) {
        // Null listings end the call at once; otherwise the model is mapped to the list item the
        // adapter holds.
        val listingItem = listing?.let { listingModelMapper.toListingItem(it) } ?: return
        val position = indexOfListing(listingItem.offerId)
        // A listing not in the adapter is ignored; for example, offerId found at index 3 gives
        // replaceListing(item, 3).
        if (position != -1) myJobsFragment.replaceListing(listingItem, position)
    }

    override fun onListingActionSelected(
        selectedListing: OfferModel,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?
    ) {
        myJobsFragment.navigator.openSavedJobListing(selectedListing, trackingInfo)
    }

}

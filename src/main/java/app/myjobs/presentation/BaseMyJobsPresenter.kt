/*
 * Base for the my-jobs fragment's presenters: it fills the ListingScreen contract with a fixed
 * SEARCH type, the fragment's activity as host, and callbacks that are empty or pass straight to
 * super, and leaves layout, opening and action handling to subclasses. It also saves and restores
 * the selected tab and filter selection in a Bundle under two companion keys. The values come from
 * the fragment's presenter. restoreState expects a bundle written by saveState.
 */
package app.myjobs.presentation

import android.content.Intent
import android.os.Bundle
import app.analytics.events2.ApplySource
import app.listing2.ListingLoadedOneTimeTrackingInfo
import app.listing2.ListingModel
import app.listing2.ListingWebContentLoadedInfo
import app.listing2.OfferModel
import app.listing3.ListingScreen
import app.myjobs.tabs.MyJobsTabTitles
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import tracking2.SearchType

abstract class BaseMyJobsPresenter(val myJobsFragment: SCMyJobsFragment) : ListingScreen {

    override val searchType: SearchType
        get() = SearchType.SEARCH

    /**
     * Read once while the base constructor runs, so it keeps that moment's value, while
     * getHostActivity reads the fragment again on each call.
     */
    val scActivity = myJobsFragment.scActivity

    override fun getHostActivity(): SCActivity? = myJobsFragment.scActivity

    override fun showListing(listing: ListingModel) {

    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {

    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {

    }

    override val screenMode: ApplySource get() = super.screenMode

    open fun onListingStateChanged(listing: ListingModel?, changed: Boolean) {
    }

    abstract fun onListingActionSelected(
        selectedListing: OfferModel,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?
    )

    override fun setAlphaOverlay(position: Int, alpha: Float) {
        super.setAlphaOverlay(position, alpha)
    }

    abstract fun onListingOpened(
        selectedListing: OfferModel,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?
    )

    open fun onListingsLoaded(items: List<OfferModel>, currentlySelectedListingId: String) {

    }

    override fun setHeader(info: ListingWebContentLoadedInfo) {

    }

    override fun createListingItem(listing: ListingModel): ListingLoadedOneTimeTrackingInfo? =
        super.createListingItem(listing)


    override val savedState: Any? get() = super.savedState

    abstract fun getLayoutResId(): Int

    /**
     * A null bundle, as on a first start, leaves the fragment's tab and filters untouched.
     */
    open fun restoreState(savedState: Bundle?) {
        if (savedState != null) {
            // Bundle.getInt yields 0 when the key is missing, so a bundle without it selects tab
            // 0.
            val tabId: Int = savedState.getInt(MY_JOBS_TAB_SAVED_STATE)
            myJobsFragment.selectTab(tabId)
        }
        if (savedState != null) {

            val listing = savedState.getSerializable(MY_JOBS_TAB_SAVED_STATE_OFFER_SELECTED)
            // Only a non-null stored value replaces the presenter's selectedFilters, and it must
            // be a MyJobsTabTitles for the cast to succeed.
            if (listing != null) myJobsFragment.presenter.selectedFilters = listing as MyJobsTabTitles
        }
    }

    open fun saveState(savedState: Bundle?) {
        // Stores the enum's ordinal, so an entry with ordinal 2 comes back as selectTab(2) in
        // restoreState.
        if (savedState != null) {
            savedState.putInt(
                MY_JOBS_TAB_SAVED_STATE,
                myJobsFragment.presenter.pendingFilters.ordinal
            )
        }
        if (savedState != null) {
            savedState.putSerializable(
                MY_JOBS_TAB_SAVED_STATE_OFFER_SELECTED,
                myJobsFragment.presenter.selectedFilters
            )
        }
    }


    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Position of the offer with this id in the fragment's adapter; the subclass treats -1 as
     * absent.
     */
    protected fun indexOfListing(id: String) =
        myJobsFragment.adapter.indexOfOffer { it.offerId == id }


    companion object {
        private const val MY_JOBS_TAB_SAVED_STATE = "myJobsSelectedTab"
        private const val MY_JOBS_TAB_SAVED_STATE_OFFER_SELECTED = "myJobsSelectedTabOfferSelected"
    }

}

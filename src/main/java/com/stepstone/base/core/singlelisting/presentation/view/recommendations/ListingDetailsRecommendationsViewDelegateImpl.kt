/*
 * Drives the recommendations block on the listing details screen. bind stores the presenter and
 * finds the view, starting it hidden; showOffers fills the view or hides it; adapter events then
 * open offers, retry saves or prompt login through ListingFragmentNavigator. A save that needs
 * login keeps its position in selectedPosition and is retried when onActivityResult sees request
 * code 60 with result 1004. The impression is tracked once per screen, and the flag survives
 * recreation via saveState and bind. bind must come first because presenter is lateinit.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator
import com.stepstone.base.presentation.OffersListView
import com.stepstone.base.util.SCViewUtil
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import listeners3.ListingCallbacks
import listing.ListingEventListener
import app.listing2.OfferModel
import app.listing.ids.ListingViewIds
import toothpick.InjectConstructor

@InjectConstructor
class ListingDetailsRecommendationsViewDelegateImpl(
    private val featureResolver: FeatureFlags,
    private val listingFragmentNavigator: ListingFragmentNavigator,
    private val viewUtil: SCViewUtil
) : ListingCallbacks, ListingEventListener {

    private var recommendationsView: ListingDetailsRecommendationsView? = null
    private lateinit var presenter: OffersListView
    /**
     * Set once the impression is tracked, and restored from the saved Bundle in bind, so a
     * recreated screen does not track again.
     */
    private var recommendationsTracked = false
    /**
     * Position of the last offer whose save was requested, kept so retryPendingAction can repeat
     * it after login; it is never cleared here.
     */
    private var selectedPosition: Int? = null

    /**
     * One Rect is reused for every scroll visibility check instead of a new one per call.
     */
    private val visibleRect = Rect()

    /**
     * A null offer list counts as empty.
     */
    private fun isPresenterListEmpty(): Boolean =
        presenter.getOffers()?.isEmpty() ?: true

    /**
     * The position indexes presenter.getOffers() directly, and the tracking info for the same
     * position comes from getItemAt. The apply flow opens the complete-application screen;
     * otherwise the plain recommendation opens.
     */
    private fun openOfferAt(position: Int, isApplyFlow: Boolean = false) {
        presenter.getOffers()?.let { offers ->
            if (offers.isEmpty()) return
            if (isApplyFlow) {
                listingFragmentNavigator.openCompleteApplication(offers[position], presenter.getItemAt(position))
            } else {
                listingFragmentNavigator.openRecommendation(offers[position], presenter.getItemAt(position))
            }
        }
    }

    /**
     * Repeats the save toggle for selectedPosition, taking the offer from the view's adapter at
     * that position. It does nothing if no position was ever recorded.
     */
    private fun retryPendingAction() {
        selectedPosition?.let {
            presenter.changeOfferSavedStatus(
                recommendationsView?.getOffer(it),
                it,
                null
            )
        }
    }

    /**
     * Looks up the offer at positionStart; if present, reports its id and position to
     * openSearchResults, then opens it. itemCount is not used.
     */
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        presenter.getOffers()?.get(positionStart)?.let {
            presenter.openSearchResults(it.offerId, positionStart)
            openOfferAt(positionStart)
        }
    }

    /**
     * The position is recorded first so a save held back by login can be retried later. When login
     * is required the login screen opens; otherwise the save runs now.
     */
    override fun onItemsInserted(positionStart: Int, itemCount: Int) {
        selectedPosition = positionStart
        if (presenter.isLoginRequired()) {
            listingFragmentNavigator.promptLoginToSaveRecommendation()
        } else {
            retryPendingAction()
        }
    }

    /**
     * Refreshes the presenter, then opens the offer at fromPosition in the apply flow; toPosition
     * is unused.
     */
    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        presenter.refresh()
        openOfferAt(fromPosition, true)
    }

    /**
     * Re-renders only that one item; if bind found no view, nothing happens.
     */
    override fun onPageChanged(position: Int) {
        recommendationsView?.adapter?.refreshItem(position)
    }

    override fun showOffers(recommendations: List<OfferModel>) {
        // The list is filled only when the feature flag is on and there are offers; otherwise the
        // block is hidden. Filling does not make it visible, since setRecommendationsVisible
        // decides that.
        if (featureResolver.isEnabled(FeatureFlag.SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS) && recommendations.isNotEmpty()) {
            recommendationsView?.setOffers(recommendations)
        } else {
            recommendationsView?.visibility = View.GONE
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            // Other request codes, and results other than 1004, are ignored.
            60 -> {
                if (resultCode == 1004) {
                    retryPendingAction()
                }
            }
        }
    }

    fun bind(bundle: Bundle?, view: View?, presenter: OffersListView) {
        this.presenter = presenter
        // The view may be missing from the layout; recommendationsView then stays null, and every
        // later call through it does nothing. A found view gets this delegate as its listener and
        // starts hidden.
        recommendationsView = view?.findViewById<ListingDetailsRecommendationsView>(ListingViewIds.listing_details_recommendations)?.apply {
            initRecycler(this@ListingDetailsRecommendationsViewDelegateImpl)
            visibility = View.GONE
        }
        // With no bundle, as on first creation, the impression counts as not yet tracked.
        recommendationsTracked = bundle?.getBoolean(RECOMMENDATIONS_TRACKED_SAVED_STATE) ?: false
    }

    fun onScrolled(scrollView: NestedScrollView, scrollY: Int) {
        // tracks the recommendations impression only once, when the view is visible enough in the scroll view
        if (!recommendationsTracked && !isPresenterListEmpty()) {
            recommendationsView?.let {
                // Both checks must pass, and the visible percentage must be strictly above 20. For
                // example, 25 tracks the impression, while exactly 20 does not.
                if (viewUtil.isChildVisibleInScroll(scrollView, it, visibleRect) && viewUtil.getVisiblePercentage(it) > VISIBLE_PERCENTAGE_TRACK_TRIGGER) {
                    presenter.trackRecommendationsImpression()
                    recommendationsTracked = true
                }
            }
        }
    }

    fun saveState(outState: Bundle) {
        // Saved under the same key that bind reads back.
        outState.putBoolean(RECOMMENDATIONS_TRACKED_SAVED_STATE, recommendationsTracked)
    }

    fun setRecommendationsVisible(visible : Boolean) {
        // An empty or null offer list forces the block hidden even when visible is true; otherwise
        // visible alone decides.
        val isListEmpty = isPresenterListEmpty()
        if (isListEmpty) {
            recommendationsView?.visibility = View.GONE
            return
        }

        val visibility = if (visible && !isListEmpty) {
            View.VISIBLE
        } else {
            View.GONE
        }

        recommendationsView?.visibility = visibility
    }

    companion object {
        private const val RECOMMENDATIONS_TRACKED_SAVED_STATE = "recommendationsTrackedSavedState"
        private const val VISIBLE_PERCENTAGE_TRACK_TRIGGER = 20
    }
}

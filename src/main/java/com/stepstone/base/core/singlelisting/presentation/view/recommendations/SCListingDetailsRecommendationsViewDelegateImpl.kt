/*
 * Connects the recommendations view to an OffersListView presenter. initialize must run first: it
 * stores the lateinit presenter, wires the adapter and the more-offers button back to this object,
 * and hides the section. updateOffers then shows or hides the section depending on a feature flag
 * and whether offers exist. Click callbacks from the adapter reach the navigator through
 * openOfferAt. onScrolled reports one impression, and the flag that records it is kept across
 * recreation through saveState and initialize.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView

import listeners3.ListingCallbacks
import listing.ListingEventListener
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.presentation.OffersListView
import com.stepstone.base.screen.listing.navigator.SCListingFragmentNavigator
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.base.ui.resources.ComponentIds
import app.experiments.FeatureFlag
import feature.FeatureResolver

import toothpick.InjectConstructor

@InjectConstructor
class SCListingDetailsRecommendationsViewDelegateImpl(
    private val featureResolver: FeatureResolver,
    private val listingFragmentNavigator: SCListingFragmentNavigator,
    private val viewUtil: SCViewUtil
) : ListingCallbacks,
    ListingEventListener {

    /**
     * Null when no container or matching view exists; every use is null-safe, so view updates then
     * do nothing.
     */
    private var recommendationsView: SCListingDetailsRecommendationsView? = null

    private lateinit var presenter: OffersListView

    private var recommendationsTracked = false
    /**
     * A single Rect reused on every onScrolled call instead of a new allocation per scroll event.
     */
    private val visibleRect = Rect()

    /**
     * True both when the presenter returns null and when it returns an empty list.
     */
    private val isOffersEmpty: Boolean
        get() = presenter.getRecommendedOffers().isNullOrEmpty()

    override fun onOfferApplyClicked(offerPosition: Int, positionInsideCarousel: Int) {
        presenter.onRecommendationApplyClicked()
        openOfferAt(offerPosition, true)
    }

    /**
     * The ?. chain skips everything when the presenter has no list; offerPosition must still lie
     * within that list.
     */
    override fun onOfferOpened(offerPosition: Int, positionInsideCarousel: Int) {
        presenter.getRecommendedOffers()?.get(offerPosition)?.let {
            presenter.onRecommendationOpened(it.getId(), offerPosition)
            openOfferAt(offerPosition)
        }
    }

    fun initialize(savedInstanceState: Bundle?, containerView: View?, presenter: OffersListView) {
        this.presenter = presenter
        this.recommendationsView = containerView
            ?.findViewById<SCListingDetailsRecommendationsView>(ComponentIds.listing_details_recommendations)
            ?.apply {
                setupAdapter(this@SCListingDetailsRecommendationsViewDelegateImpl)
                setMoreOffersButtonListener { presenter.onMoreOffersClicked() }
                // Starts hidden; showRecommendations or updateOffers makes it visible later.
                visibility = View.GONE
            }

        // A null bundle (first start) or a missing key both give false.
        this.recommendationsTracked = savedInstanceState?.getBoolean(SAVE_STATE_RECOMMENDATIONS_TRACKED) == true
    }

    fun showRecommendations() {
        // Leaves the section hidden when there is nothing to show.
        if (isOffersEmpty) {
            return
        }
        recommendationsView?.visibility = View.VISIBLE
    }

    fun saveState(outState: Bundle) {
        outState.apply {
            putBoolean(SAVE_STATE_RECOMMENDATIONS_TRACKED, recommendationsTracked)
        }
    }

    override fun updateOffers(offers: List<ListingItemModel>, isAnyFilterSet: Boolean) {
        // Both conditions must hold. Example: flag enabled, three offers, no filter set → section
        // shown and button hidden. An empty list hides the section even when the flag is enabled.
        if (featureResolver.isEnabled(FeatureFlag.SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS) && offers.isNotEmpty()) {
            recommendationsView?.apply {
                ViewUtils.show(this)
                setOffers(offers)
                setMoreOffersButtonVisible(isAnyFilterSet)
            }
        } else {
            recommendationsView?.let(ViewUtils::hide)
        }
    }

    private fun openOfferAt(position: Int, isApplicationCompletion: Boolean = false) {
        // Returns quietly when the list is null or empty; the apply flag picks which navigator
        // method is called.
        val offerModels = presenter.getRecommendedOffers() ?: return
        if (offerModels.isEmpty()) {
            return
        }
        if (isApplicationCompletion) {
            listingFragmentNavigator.openListingAndApply(offerModels[position], presenter.getOfferExtras(position))
        } else {
            listingFragmentNavigator.openListing(offerModels[position], presenter.getOfferExtras(position))
        }
    }

    // Tracks the recommendations impression once, when enough of the section is visible.
    fun onScrolled(scrollView: NestedScrollView, scrollY: Int) {
        // The impression needs both checks in order: the view is inside the scroll viewport, then
        // more than 25 percent of it is visible. At exactly 25 nothing is reported, and at 26 it
        // is. The flag then blocks any repeat report.
        if (recommendationsTracked || isOffersEmpty) {
            return
        }

        recommendationsView
            ?.takeIf { viewUtil.isVisibleInScrollView(scrollView, it, visibleRect) }
            ?.takeIf { (viewUtil.getVisiblePercentage(it) > 25) }
            ?.apply {
                presenter.onRecommendationsSeen()
                recommendationsTracked = true
            }
    }

    companion object {
        private const val SAVE_STATE_RECOMMENDATIONS_TRACKED = "recommendationsTrackedSavedState"
    }

    /**
     * Reads the item from the view's adapter rather than from the presenter's list, and passes
     * null when the view is absent.
     */
    override fun onOfferPositionClicked(offerPosition: Int, positionInsideCarousel: Int) {
        presenter.onOfferSelected(recommendationsView?.getOfferAt(offerPosition), offerPosition, null)
    }
}

/*
 * Hosts a listing details fragment inside a container of a parent fragment and talks to it.
 * attachToParent must run first, because it sets the parent fragment and container id that every
 * other method reads. Lookups fetch whatever fragment sits in that container from the parent's
 * child FragmentManager. Events are only delivered when that fragment is a ListingDetailsView, and
 * each call is a no-op returning null when the container is empty.
 */
package com.stepstone.base.presentation.searchresult.common.view.screenconfiguration

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stepstone.base.feature.listing.details.ListingDetailsAction
import com.stepstone.base.feature.listing.details.ListingDetailsEvent
import listing.view.ListingDetailsView
import com.stepstone.base.feature.listing.details.factory.FragmentInstanceFactory
import com.stepstone.base.util.fragment.SCFragmentUtil
import kotlin.properties.Delegates
import toothpick.InjectConstructor

@InjectConstructor
class SCListingDetailsViewAccessor(
    private val fragmentUtil: SCFragmentUtil,
    private val listingDetailsViewInstanceFactory: FragmentInstanceFactory
) : com.stepstone.feature.alerts.presentation.search.view.configuration.TwoColumnScreenConfiguration.DetailsPane {
    /**
     * The notNull delegate throws IllegalStateException if this is read before attachToParent sets
     * it.
     */
    private var viewId: Int by Delegates.notNull()

    /**
     * The nullable cast lets an empty container give null. A fragment that does not implement
     * ListingDetailsView makes the cast throw ClassCastException.
     */
    private fun findListingDetailsView() = findChildFragment() as ListingDetailsView?

    private fun findChildFragment() = parentFragment.childFragmentManager.findFragmentById(viewId)
    private lateinit var parentFragment: Fragment

    fun getListingDetailsTitle() = findListingDetailsView()?.getTitle()

    /**
     * Does nothing when no fragment is in the container.
     */
    fun removeListingDetails() {
        findChildFragment()?.let {
            fragmentUtil.removeFragment(parentFragment.childFragmentManager, it)
        }
    }

    fun attachToParent(parentFragment: Fragment, viewId: Int) {
        this.viewId = viewId
        this.parentFragment = parentFragment
    }


    /**
     * add keeps any fragment already in the container. commit only schedules the transaction, so
     * lookups made straight after this call may not find the new fragment yet.
     */
    fun showListingDetails(selectedRowOfferDetailViewInfo: SelectedRowOfferDetailViewInfo) {
        val fragment = listingDetailsViewInstanceFactory.createListingDetailsView(
            selectedRowOfferDetailViewInfo.offerId,
            selectedRowOfferDetailViewInfo.listingId,
            selectedRowOfferDetailViewInfo.position,
            selectedRowOfferDetailViewInfo.source,
            selectedRowOfferDetailViewInfo.searchId
        )
        parentFragment.childFragmentManager.beginTransaction()
            .add(viewId, fragment)
            .commit()
    }

    /**
     * Wraps the activity result in a ListingDetailsEvent, and returns null when no details view is
     * attached.
     */
    fun forwardActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) =
        findListingDetailsView()?.handleEvent(ListingDetailsEvent.ActivityResult(intent, requestCode, resultCode))

    fun notifyListingDetailsClicked() = findListingDetailsView()?.handleEvent(ListingDetailsAction.Clicked)
}

package com.stepstone.feature.listingscreen.presentation.listing.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.listing.container.ListingContainer
import com.stepstone.base.feature.listing.view.factory.FragmentInstanceFactory

/**
 * Pages of the listing pager: one listing details page per listing server id, more ids added as
 * later pages of results load. The preselected listing goes to its own page; on a fresh start the
 * selected page is asked to apply automatically once an application was completed.
 */
class ListingPagerAdapter(
    activity: FragmentActivity,
    private val listingServerIds: MutableList<String>,
    @Suppress("unused") private val listingCount: Long,
    private val entryPoint: SCListingScreenEntryPoint?,
    private val preselectedListing: Listing?,
    private val isFirstLaunch: Boolean,
    private val searchEntryPoint: SearchAndListingTrackingInfo?,
    private val listingDetailsViewInstanceFactory: FragmentInstanceFactory,
    private val listingContainer: ListingContainer,
    private val currentItem: () -> Int
) : FragmentStateAdapter(activity) {

    private var selectedPosition = currentItem()
    private var applicationCompleted = false

    val currentListingServerId: String?
        get() = listingServerIds.getOrNull(currentItem())

    /** Pages exist for the loaded ids only; listingCount is how many the search holds in all. */
    override fun getItemCount(): Int = listingServerIds.size

    override fun createFragment(position: Int): Fragment {
        val listingServerId = listingServerIds[position]
        return listingDetailsViewInstanceFactory.createFragment(
            listingServerId,
            entryPoint,
            preselectedListing?.takeIf { it.serverId == listingServerId },
            isFirstLaunch && applicationCompleted && position == selectedPosition,
            searchEntryPoint
        )
    }

    fun addListingServerIds(ids: List<String>) {
        listingServerIds.addAll(ids.filterNot { it in listingServerIds })
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun notifyApplicationCompleted() {
        applicationCompleted = true
        listingContainer.updateScreenConfiguration()
        notifyItemChanged(selectedPosition)
    }
}

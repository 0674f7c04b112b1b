/*
 * Binds one archived job offer to a search-result row, and turns taps on the row and on its
 * unarchive control into callback calls. bindItem stores the listing and its index as view tags
 * and sets up the container and header. bindListener stores the adapter position and installs a
 * click handler that reads those tags back. A single recommendation check picks both the row
 * background and which click callback fires.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView

import com.stepstone.base.IdResources
import com.stepstone.base.LayoutIds
import com.stepstone.base.listingdetails.container.fragment.listener.UnArchiveClickListener
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.SCListing
import app.listing.model.OfferItemAdapter
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCArchivedListingHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter
import listing.ListingEventListener
import app.decoration.ListItem.ListingOfferItem as ArchivedOfferListItem
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository as SCAppStepperEventTrackingRepository
import app.data.repository.ApplyCompleteTracker

import toothpick.ktp.delegate.EagerDelegateProvider

class SCArchivedOfferViewHolder internal constructor(itemView: View, private val adapter: SCAbstractOfferAdapter) : BaseOfferViewHolder<ArchivedOfferListItem>(itemView) {

    @BindView(com.stepstone.base.R.id.sc_search_result_list_row_container)
    lateinit var searchResultListContainer: SCOfferConstraintLayout

    @BindView(com.stepstone.base.R.id.sc_listing_archived_header_component)
    lateinit var listingHeaderComponent: SCArchivedListingHeaderComponent

    /**
     * These five dependencies are supplied by Injector.inject in init. Kotlin runs initializers in
     * declaration order, so their delegates already exist when that call runs.
     */
    private val applyStatusMapper: ApplyStatusMapper by EagerDelegateProvider(ApplyStatusMapper::class.java)
    private val listingMapper: SCListingMapper by EagerDelegateProvider(SCListingMapper::class.java)
    private val appStepperEventTrackingRepository: SCAppStepperEventTrackingRepository by EagerDelegateProvider(SCAppStepperEventTrackingRepository::class.java)
    private val recommendationsLocalRepository: ApplyCompleteTracker by EagerDelegateProvider(ApplyCompleteTracker::class.java)
    private val offerHeaderComponentConfiguration: OfferHeaderComponentConfiguration by EagerDelegateProvider(OfferHeaderComponentConfiguration::class.java)

    /**
     * Only positions 3 and 4 can treat a recommended listing as recommended. At any other position
     * the same listing counts as an ordinary offer.
     */
    private val highlightedPositions = listOf(3, 4)

    init {
        Injector.inject(this)
    }

    private val itemPosition: Int
        get() = itemView.getTag(IdResources.sc_recycler_view_item_position) as Int

    /**
     * bindItem writes this tag and bindListener writes itemPosition's tag. The click handler reads
     * both, and a missing tag makes the Int cast throw.
     */
    private val listingIndex: Int
        get() = itemView.getTag(IdResources.sc_listing_index) as Int

    override fun bindListener(listener: ListingEventListener, i: Int) {
        super.bindListener(listener, i)
        itemView.setTag(IdResources.sc_recycler_view_item_position, i)

        // The listing is read from the tag that bindItem wrote, so a recycled row reports the
        // listing it shows now. The position i, by contrast, is captured when the listener is
        // bound.
        ViewUtils.setOnClickAction<View>(itemView) { v ->
            val listing = v.getTag(IdResources.sc_listing) as SCListing
            if (matchesRecommendation(listing, i)) {
                callback?.onRecommendedOfferClicked(listing, itemPosition, listingIndex)
            } else {
                callback?.onOfferClicked(listing, itemPosition, listingIndex)
            }
        }
    }

    override fun bindItem(listItem: ArchivedOfferListItem, i: Int) {
        val listing = listItem.listing

        searchResultListContainer.mergeStates(listItem.rowConfig.primaryState, listItem.rowConfig.secondaryState)
        searchResultListContainer.setVerticalMargins(listItem.rowConfig.topMargin, listItem.rowConfig.bottomMargin)

        itemView.setTag(IdResources.sc_listing_index, listItem.listingIndex)
        itemView.setTag(IdResources.sc_listing, listing)
        // The header and the title-enabled flag both read from this view model, which is built
        // from the listing and the two mappers.
        val viewModel = OfferItemAdapter(listing, listingMapper, applyStatusMapper)
        listingHeaderComponent.bind(
            viewModel,
            offerHeaderComponentConfiguration
        )

        updateSelection(viewModel.isJobTitleEnabled, adapter.isSelectedPosition(i))

        val application = listing.application
        // A listing without an application passes a null id, and the unarchive listener forwards
        // it unchanged.
        setHeaderCallback(application?.id)
        // This is the same check the click handler uses. A row highlighted here sends
        // onRecommendedOfferClicked when tapped, as long as bindListener got the same position.
        searchResultListContainer.setBackground(matchesRecommendation(listing, i))
    }

    private fun setHeaderCallback(applicationId: Int?) {
        // A fresh listener is made on every bind. The tracking event fires even when callback is
        // null.
        val unArchiveClickListener = object : UnArchiveClickListener {
            override fun onUnArchiveClick(applicationId: Int?) {
                appStepperEventTrackingRepository.trackUnArchiveClicked()
                callback?.onUnArchiveClicked(applicationId)
            }
        }
        listingHeaderComponent.setUnArchiveClickListener(unArchiveClickListener, applicationId)
    }

    private fun updateSelection(titleActive: Boolean, selected: Boolean) {
        listingHeaderComponent.setJobTitleEnabled(titleActive)
        searchResultListContainer.setSelected(selected)
    }

    // True when the listing is among the recommendations and sits at one of the highlighted positions.
    private fun matchesRecommendation(idListing: SCListing, position: Int): Boolean {
        val recommendedIds = recommendationsLocalRepository.recommendations.map { it.listingServerId }

        // For example, a listing whose serverId is among the recommendations gives true at
        // position 3 and false at position 5.
        return recommendedIds.contains(idListing.serverId) && highlightedPositions.contains(position)
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, adapter: SCAbstractOfferAdapter): SCArchivedOfferViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself. parent is
            // still passed so the layout params resolve against it.
            val viewPool = LayoutInflater.from(parent.context)
                .inflate(
                    LayoutIds.sc_search_result_list_row_archived_offer,
                    parent,
                    false
                )
            return SCArchivedOfferViewHolder(viewPool, adapter)
        }
    }
}

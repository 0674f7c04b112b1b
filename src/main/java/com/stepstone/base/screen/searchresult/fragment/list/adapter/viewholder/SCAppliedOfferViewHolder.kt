/*
 * A list row for an offer the user has already applied to. It shows a listing header with an
 * application stepper and styles its container by position and selection. bindItem stores the
 * listing and its index as view tags, and bindListener stores the position. The click handler and
 * the stepper callback read these tags back. A row is highlighted only when its listing is among
 * the tracked recommendations and its adapter position is 3 or 4. That test chooses between the
 * selected and clicked callbacks and sets the container background.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.stepstone.base.IdResources
import com.stepstone.base.LayoutIds
import com.stepstone.base.ui.listing.header.callback.ListingHeaderCallback
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.ApplyTypeMapper
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.ApplyMethod
import com.stepstone.base.db.model.SCListing
import app.listing2.ApplyType
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository as SCAppStepperEventTrackingRepository
import app.data.repository.ApplyCompleteTracker
import app.listing.model.OfferItemAdapter
import app.listing2.ListingModel
import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponentProvider
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCAppliedListingHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter
import listing.ListingEventListener
import app.decoration.ListItem.ListingOfferItem as OfferResultListItem
import app.di3.ScopeManager
import transition.setClickHandler
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAppliedOfferViewHolder(
    itemView: View,
    private val adapter: SCAbstractOfferAdapter
) : BaseOfferViewHolder<OfferResultListItem>(itemView) {

    @BindView(com.stepstone.base.R.id.sc_listing_applied_header_component) lateinit var listingHeaderComponent: SCAppliedListingHeaderComponent
    @BindView(com.stepstone.base.R.id.sc_search_result_list_row_container) lateinit var searchResultListContainer: SCOfferConstraintLayout

    private val applyStatusMapper: ApplyStatusMapper by EagerDelegateProvider(ApplyStatusMapper::class.java)
    private val listingMapper: SCListingMapper by EagerDelegateProvider(SCListingMapper::class.java)
    private val appStepperStateProvider: AppStepperStateComponentProvider by EagerDelegateProvider(AppStepperStateComponentProvider::class.java)
    private val appStepperEventTrackingRepository: SCAppStepperEventTrackingRepository by EagerDelegateProvider(SCAppStepperEventTrackingRepository::class.java)
    private val recommendationsLocalRepository: ApplyCompleteTracker by EagerDelegateProvider(ApplyCompleteTracker::class.java)
    private val offerHeaderComponentConfiguration: OfferHeaderComponentConfiguration by EagerDelegateProvider(OfferHeaderComponentConfiguration::class.java)

    /**
     * Only these adapter positions can be highlighted; rows at other positions never are, whatever
     * the recommendations hold.
     */
    private val highlightedPositions = listOf(3, 4)

    init {
        // Injection runs at construction so that the delegated fields are ready before any bind
        // call.
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun bindListener(listener: ListingEventListener, position: Int) {
        super.bindListener(listener, position)
        // The callbacks report the position read back from this tag, while the highlight check
        // uses the position captured at bind time.
        itemView.setTag(IdResources.sc_recycler_view_item_position, position)
        itemView.setClickHandler { view ->
            val listing = view.getTag(IdResources.sc_listing) as SCListing
            // For example, a recommended listing at position 3 calls onOfferSelected, while the
            // same listing at position 2 calls onOfferClicked.
            if (isInSelectedIds(listing, position)) {
                // Both tags must be set before a click: the position by bindListener and the index
                // by bindItem.
                this.listener?.onOfferSelected(listing, readPositionTag()!!, readIndexTag()!!)
            } else {
                this.listener?.onOfferClicked(listing, readPositionTag()!!, readIndexTag()!!)
            }
        }
    }

    override fun bindItem(offerResultListItem: OfferResultListItem, position: Int) {
        val listing = offerResultListItem.listing
        val decoration = offerResultListItem.decoration

        searchResultListContainer.setVerticalMargins(decoration.top, decoration.bottom)
        searchResultListContainer.setGroupPosition(decoration.isFirst, decoration.isLast)
        itemView.setTag(IdResources.sc_listing_index, offerResultListItem.index)
        // The click handler casts this tag back to SCListing.
        itemView.setTag(IdResources.sc_listing, listing)

        val listingHeaderItem = OfferItemAdapter(listing, listingMapper, applyStatusMapper)
        listingHeaderComponent.bind(listingHeaderItem, offerHeaderComponentConfiguration)
        // Header expansion comes from the item model, while the selected look comes from the
        // adapter's selected position.
        setHeaderState(listingHeaderItem.isExpanded, adapter.isSelectedPosition(position))
        bindStepper(listing, listingHeaderItem, position)

        // The background follows the recommendation highlight, which is separate from the adapter
        // selection applied above.
        searchResultListContainer.setBackground(isInSelectedIds(listing, position))
    }

    private fun setHeaderState(expanded: Boolean, selected: Boolean) {
        listingHeaderComponent.setExpanded(expanded)
        searchResultListContainer.setSelected(selected)
    }

    private fun readPositionTag(): Int? = itemView.getTag(IdResources.sc_recycler_view_item_position) as Int
    private fun readIndexTag(): Int? = itemView.getTag(IdResources.sc_listing_index) as Int

    private fun bindStepper(listing: SCListing, model: ListingModel, position: Int) {
        // The state is looked up by the apply-status label and may be null, in which case the
        // stepper passed on click is null too.
        val state = appStepperStateProvider.getComponentForStatus(model.applyStatus?.label)
        // The apply type is kept only when it is set and not OTHER; otherwise null goes to
        // tracking and to the stepper.
        val applyType: ApplyType? = listing.applyType.let { applyType ->
            if (applyType != null && applyType != ApplyMethod.OTHER) ApplyTypeMapper.toApplyType(applyType) else null
        }
        listingHeaderComponent.setStepperCallback(
            listingHeaderCallback = object : ListingHeaderCallback {
                override fun onStepperClicked() {
                    // Each stepper or details click is tracked before the listener is notified.
                    appStepperEventTrackingRepository.trackStep(state, applyType)
                    listener?.onStepperClicked(
                        listing,
                        position,
                        readIndexTag()!!,
                        state?.getStepper(isEmployer = false, listingModel = model, applyType = applyType)
                    )
                }

                override fun onDetailsClicked() {
                    appStepperEventTrackingRepository.trackStep(state, applyType)
                    listener?.onApplicationClicked(listing.application.id)
                }
            },
            applicationStatus = listing.application?.status
        )
    }

    private fun isInSelectedIds(listing: SCListing, position: Int): Boolean {
        // Recommendation ids are read again on each call, so the highlight reflects the
        // repository's contents at bind or click time.
        val ids = recommendationsLocalRepository.recommendations.map { it.listingId }
        return ids.contains(listing.id) && highlightedPositions.contains(position)
    }

    companion object Factory {

        @JvmStatic
        fun create(parent: ViewGroup, adapter: SCAbstractOfferAdapter): SCAppliedOfferViewHolder {
            // Inflated with attachToRoot set to false, because the RecyclerView attaches the row
            // itself.
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_search_result_list_row_applied_offer, parent, false)
            return SCAppliedOfferViewHolder(view, adapter)
        }
    }

}

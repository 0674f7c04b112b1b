/*
 * Binds one job listing row of the search result list: a header built from the listing, an
 * optional call-to-action button, margins, selection state and a debug label. bind stores the
 * listing and its listing index as view tags, and bindListener stores the adapter position as
 * another tag. The click handlers read these tags when a tap happens, so both calls must have run
 * on the current item before the row is tapped. Mappers, providers and the header configuration
 * come from the activity-scoped injection in init. The adapter is asked only whether the bound
 * position is selected.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.stepstone.base.BuildConfig
import com.stepstone.base.IdResources
import com.stepstone.base.LayoutIds
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.common.component.star.StarClickListener
import app.util3.Transformer
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.SCListing
import app.listing.model.OfferItemAdapter
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter
import listing.ListingEventListener
import app.decoration.ListItem.OfferWithCallToAction as OfferResultListItem
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.injection.Injector
import transition.setClickHandler
import transition.setClickAction
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAttractorOfferViewHolder(
    itemView: View,
    private val adapter: SCAbstractOfferAdapter
) : BaseOfferViewHolder<OfferResultListItem>(itemView),
    Transformer<SCListing, String>, StarClickListener {

    @BindView(com.stepstone.base.R.id.sc_search_result_list_row_listing_header_component)
    lateinit var offerHeaderComponent: OfferHeaderComponent

    @BindView(com.stepstone.base.R.id.sc_search_result_list_row_container)
    lateinit var searchResultListContainer: SCOfferConstraintLayout

    @BindView(com.stepstone.base.R.id.sc_result_list_row_call_to_action_button)
    lateinit var callToActionButton: SCResultListRowCallToAction

    private val debugPreferencesUtil: SCDebugPreferencesUtil
        by EagerDelegateProvider(SCDebugPreferencesUtil::class.java)

    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider
        by EagerDelegateProvider(SCJobApplicationStateDataProvider::class.java)

    private val listingMapper: SCListingMapper by EagerDelegateProvider(SCListingMapper::class.java)

    private val applyStatusMapper: ApplyStatusMapper by EagerDelegateProvider(ApplyStatusMapper::class.java)

    private val offerHeaderComponentConfiguration: OfferHeaderComponentConfiguration
        by EagerDelegateProvider(OfferHeaderComponentConfiguration::class.java)

    private val context: Context
        get() = itemView.context

    private val itemPosition: Int?
        get() {
            return itemView.getTag(IdResources.sc_recycler_view_item_position) as Int?
        }

    private val listingIndex: Int?
        get() {
            return itemView.getTag(IdResources.sc_listing_index) as Int?
        }

    init {
        // The item view's context must be an Activity; any other context makes this cast fail
        // during construction.
        Injector.injectWithActivity(this, context as Activity)
    }

    override fun onLocationClick(location: String) {
        // Reads the position and listing index from the tags set in bindListener and bind; the
        // location string itself is not passed on.
        listener()?.onOfferLocationClick(itemPosition!!, listingIndex!!)
    }

    /**
     * Hides the button for rows whose settings turn it off; otherwise the icon and label both
     * follow the listing's application state, so a change in that state shows up on the next bind.
     */
    private fun bindCallToAction(offerResultListItem: OfferResultListItem, position: Int) {
        if (!offerResultListItem.rowSettings.showCallToAction) {
            callToActionButton.visibility = View.GONE
            return
        }
        callToActionButton.visibility = View.VISIBLE
        callToActionButton.setIcon(
            jobApplicationStateDataProvider
                .getIcon(offerResultListItem.listing.applicationState)
        )
        callToActionButton.setText(
            jobApplicationStateDataProvider.getLabel(offerResultListItem.listing.applicationState)
        )

        // The position is captured when bind runs, while the listing index is read from the tag at
        // click time.
        callToActionButton.setClickAction {
            listener()?.onCallToActionClick(
                offerResultListItem.listing,
                position,
                listingIndex!!
            )
        }
    }

    override fun bindListener(listener: ListingEventListener, position: Int) {
        super.bindListener(listener, position)
        // Kept as a tag so the row click handler below uses the position from the latest
        // bindListener call.
        itemView.setTag(IdResources.sc_recycler_view_item_position, position)
        itemView.setClickHandler {
            val itemPosition = this@SCAttractorOfferViewHolder.itemPosition
            val listingIndex = this@SCAttractorOfferViewHolder.listingIndex
            // Unlike onLocationClick, a row tapped before both tags exist is ignored instead of
            // forwarded.
            if (itemPosition == null || listingIndex == null) {
                return@setClickHandler
            }
            listener()?.onOfferClick(
                it.getTag(IdResources.sc_listing) as SCListing,
                itemPosition,
                listingIndex
            )
        }
    }

    override fun bind(offerResultListItem: OfferResultListItem, position: Int) {
        val listing: SCListing = offerResultListItem.listing

        showDebugResultListType(listing)

        searchResultListContainer.setVerticalMargins(
            offerResultListItem.rowSettings.topMargin,
            offerResultListItem.rowSettings.bottomMargin
        )
        searchResultListContainer.setVerticalMargins(
            offerResultListItem.rowSettings.innerTopMargin,
            offerResultListItem.rowSettings.innerBottomMargin
        )

        bindCallToAction(offerResultListItem, position)

        // These two tags are what the click handlers read back; the listing tag is cast to
        // SCListing in the row click.
        itemView.setTag(
            IdResources.sc_listing_index,
            offerResultListItem.listingIndex
        )
        itemView.setTag(IdResources.sc_listing, listing)
        // The header model wraps the listing together with both mappers, and its isHeaderSelected
        // value drives the header's selection below.
        val headerModel = OfferItemAdapter(
            listing,
            listingMapper,
            applyStatusMapper
        )
        offerHeaderComponent.setup(headerModel, offerHeaderComponentConfiguration)
        offerHeaderComponent.setOnStarClickListener(this)
        // Header and container selection are set separately: the header from the listing model,
        // and the container from whether the adapter marks this position as selected.
        setHeaderSelection(
            headerModel.isHeaderSelected,
            adapter.isSelectedPosition(position)
        )

        // In this row type the saved icon is always hidden and the container background flag is
        // always set, whatever the listing holds.
        offerHeaderComponent.setSavedIconVisibility(false)
        searchResultListContainer.setBackground(true)
    }

    override fun getServerId(item: SCListing): String {
        return item.serverId
    }

    // Debug label with the listing's result list type, only when enabled in the debug preferences
    private fun showDebugResultListType(listing: SCListing) {
        // Release builds never show the label, whatever the debug preference says.
        if (BuildConfig.RELEASE || !debugPreferencesUtil.isResultListTypeVisible()) {
            return
        }
        // The label is looked up by id first, so a recycled row creates and adds it only once, and
        // later binds just update its text.
        var resultListTypeView =
            searchResultListContainer.findViewById<TextView?>(IdResources.sc_debug_result_list_type_textView)
        if (resultListTypeView == null) {
            resultListTypeView = TextView(context)
            resultListTypeView.id = IdResources.sc_debug_result_list_type_textView
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // constrain to the parent
            layoutParams.g = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.k = ConstraintLayout.LayoutParams.PARENT_ID
            resultListTypeView.layoutParams = layoutParams
            searchResultListContainer.addView(resultListTypeView)
        }
        // A null result list type clears the text, so a recycled row never keeps a stale label.
        resultListTypeView.text = listing.resultListType?.name
    }

    private fun setHeaderSelection(headerSelected: Boolean, containerSelected: Boolean) {
        offerHeaderComponent.setHeaderSelected(headerSelected)
        searchResultListContainer.isSelected = containerSelected
    }

    companion object {

        /**
         * Inflates the default result row layout without attaching it, so the RecyclerView does
         * the attaching.
         */
        @JvmStatic
        fun create(parent: ViewGroup, adapter: SCAbstractOfferAdapter): SCAttractorOfferViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view =
                inflater.inflate(LayoutIds.sc_search_result_list_row_default, parent, false)
            return SCAttractorOfferViewHolder(view, adapter)
        }
    }
}

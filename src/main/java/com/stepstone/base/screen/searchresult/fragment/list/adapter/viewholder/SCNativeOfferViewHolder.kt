/*
 * Binds one offer row of a search result list. bindItem stores the listing and its listing index
 * as view tags, fills the header component through an OfferItemAdapter built from injected
 * mappers, and sets the row's appearance, call-to-action, selection and saved state.
 * bindItemListener stores the adapter position as another tag and installs a row click action that
 * reads all three tags at click time, so a recycled row reports whatever was bound last. Injection
 * runs in init with the row's context cast to Activity. In non-release builds, a debug text view
 * showing the listing's result list type can be added to the row.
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
import app.decoration.ListItem.ListingOfferItem as OfferResultListItem
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import kotlin.jvm.JvmStatic
import toothpick.ktp.delegate.inject

/**
 * Serves as the Transformer from a listing to its server id, and as the StarClickListener that
 * bindItem hands to the header component.
 */
class SCNativeOfferViewHolder constructor(
    itemView: View,
    private val adapter: SCAbstractOfferAdapter
) :
    BaseOfferViewHolder<OfferResultListItem>(itemView), Transformer<SCListing, String>,StarClickListener {

        /**
         * Root container of the row. bindItem sets its appearance, selection and background on it,
         * and showDebugResultType adds the debug text view to it.
         */
        @BindView(com.stepstone.base.R.id.sc_search_result_list_row_container)
        lateinit var searchResultListContainer: SCOfferConstraintLayout

        @BindView(com.stepstone.base.R.id.sc_search_result_list_row_listing_header_component)
        lateinit var offerHeaderComponent: OfferHeaderComponent

        @BindView(com.stepstone.base.R.id.sc_result_list_row_call_to_action_button)
        lateinit var callToActionButton: SCResultListRowCallToAction

        private val debugPreferencesUtil: SCDebugPreferencesUtil by inject()

        private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by inject()

        /**
         * The apply status mapper used to build the listing header.
         */
        private val applyStatusMapper: ApplyStatusMapper by inject()

        /**
         * the mapper for mapping the listing to the listing header
         */
        private val listingMapper: SCListingMapper by inject()

        /**
         * The configuration passed to the offer header component
         */
        private val offerHeaderComponentConfiguration: OfferHeaderComponentConfiguration by inject()

        init {
            // The cast requires the inflated view to carry an Activity context. It must run before
            // bindItem reads any injected field.
            Injector.inject(this, itemContext as Activity)
        }

        override fun getServerId(item: SCListing): String {
            return item.serverId
        }

        /**
         * Adapter position stored by bindItemListener. It is null on a row whose listener was
         * never bound.
         */
        private val itemPosition: Int?
            get() = itemView.getTag(IdResources.sc_recycler_view_item_position) as Int?

        private val itemContext: Context
            get() = itemView.context

        /**
         * Listing index stored by bindItem from item.listingIndex. It is kept separate from the
         * adapter position, and both are passed on row clicks.
         */
        private val listingIndex: Int?
            get() = itemView.getTag(IdResources.sc_listing_index) as Int?

        override fun bindItemListener(listener: ListingEventListener, position: Int) {
            super.bindItemListener(listener, position)
            // Stored as a tag rather than captured, so the click action below reads the position
            // current at click time.
            itemView.setTag(IdResources.sc_recycler_view_item_position, position)
            ViewUtils.setOnViewClickAction(itemView) { v ->
                // Get the adapter position
                val adapterPosition = itemPosition
                // Get the listing position
                val listingPosition = listingIndex
                // Ignores the click when either tag is missing, for example when bindItem has not
                // yet stored the listing index.
                if (adapterPosition == null || listingPosition == null) {
                    return@setOnViewClickAction
                }

                // The listing is read from the clicked view's tag, which bindItem refreshes on
                // every bind.
                this.listener?.onItemClicked(
                    v.getTag(IdResources.sc_listing) as SCListing,
                    adapterPosition,
                    listingPosition
                )
            }
        }

        override fun bindItem(item: OfferResultListItem, position: Int) {
            val listing = item.listing

            showDebugResultType(listing)

            with(searchResultListContainer) {
                // The primary and then the secondary appearance pair are applied to the same
                // container.
                setRowAppearance(item.rowState.appearance, item.rowState.appearanceVariant)
                setRowAppearance(item.rowState.secondaryAppearance, item.rowState.secondaryAppearanceVariant)
            }

            bindCallToAction(item, position)

            // Rewritten on every bind so a recycled row never reports the previous listing or
            // index.
            itemView.setTag(IdResources.sc_listing_index, item.listingIndex)
            itemView.setTag(IdResources.sc_listing, listing)

            // Wraps the listing with both mappers into the view model that the header component
            // and updateSelection read.
            val listingHeaderViewModel = OfferItemAdapter(
                listing,
                listingMapper,
                applyStatusMapper
            )

            offerHeaderComponent.bind(listingHeaderViewModel, offerHeaderComponentConfiguration)
            offerHeaderComponent.setOnStarClickListener(this)


            // The saved flag comes from the header view model, while the selected flag comes from
            // the adapter's record for this position.
            updateSelection(listingHeaderViewModel.isSaved, adapter.isSelectedPosition(position))

            // Reset on every bind, and the saved icon is forced visible, so no per-row background
            // or hidden icon carries over after recycling.
            searchResultListContainer.setBackground(false)
            offerHeaderComponent.setSavedIconVisibility(true)
        }

        override fun onLocationSelected(location: String) {
            // Both tags must already be set by bindItemListener and bindItem before a location is
            // selected.
            listener?.onLocationClicked(itemPosition!!, listingIndex!!)

        }

        /**
         * Shows the result list type of the listing in a debug text view.
         *
         * @param listing [SCListing] shown in this row.
         */
        private fun showDebugResultType(listing: SCListing) {
            // Release builds never show the debug type, whatever the debug preference says.
            if (BuildConfig.RELEASE) {
                return
            }

            if (!debugPreferencesUtil.isResultListTypeDebugEnabled()) {
                return
            }

            val resultListTypeTextView: TextView? =
                searchResultListContainer.findViewById(IdResources.sc_debug_result_list_type_textView)

            // The debug view is created on the first bind that needs it and found again on later
            // binds of the same row. A newly created view stays empty when the type is null.
            if (resultListTypeTextView == null) {
                val tempDebugResultListTypeTextView = TextView(itemContext)
                tempDebugResultListTypeTextView.id = IdResources.sc_debug_result_list_type_textView
                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.g = 0
                layoutParams.k = 0
                tempDebugResultListTypeTextView.layoutParams = layoutParams
                searchResultListContainer.addView(tempDebugResultListTypeTextView)

                if (listing.resultListType != null) {
                    tempDebugResultListTypeTextView.text = listing.resultListType.name
                }
            } else {
                // A null type clears the text, so a reused row never keeps the previous type name.
                resultListTypeTextView.text = listing.resultListType?.name
            }
        }

        private fun updateSelection(isSaved: Boolean, isPositionSelected: Boolean) {
            offerHeaderComponent.setSavedState(isSaved)
            searchResultListContainer.isSelected = isPositionSelected
        }

        /**
         * Visibility, icon and text are all reset on each bind from rowState and the listing's
         * application state.
         */
        private fun bindCallToAction(item: OfferResultListItem, adapterPosition: Int) {
            val callToActionViewModel = item.rowState
            if (callToActionViewModel.isCallToActionVisible) {
                callToActionButton.visibility = View.VISIBLE
                callToActionButton.setIcon(jobApplicationStateDataProvider.getIcon(item.listing.applicationState))
                callToActionButton.setText(jobApplicationStateDataProvider.getText(item.listing.applicationState))
                // The click action captures this bind's listing and adapter position but reads the
                // listing-index tag when clicked.
                ViewUtils.setOnClickAction(callToActionButton) {
                    listener?.onCallToActionClicked(
                        item.listing,
                        adapterPosition,
                        listingIndex!!
                    )
                }
            } else {
                // GONE also removes the button's space, so a recycled row that hid it does not
                // leave a gap.
                callToActionButton.visibility = View.GONE
            }
        }


        companion object {

            @JvmStatic
            fun create(
                parent: ViewGroup,
                adapter: SCAbstractOfferAdapter
            ): SCNativeOfferViewHolder {
                // Inflated with attachToRoot false because the RecyclerView attaches the row view
                // itself.
                return SCNativeOfferViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.sc_search_result_list_row_default,
                        parent,
                        false
                    ), adapter
                )
            }
        }
    }

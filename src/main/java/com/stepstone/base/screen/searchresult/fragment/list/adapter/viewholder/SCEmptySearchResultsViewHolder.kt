/*
 * Shows the empty search result state as a single list row: create inflates the row layout, and
 * bind hands the item's details to the empty result component.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.stepstone.base.LayoutIds
import com.stepstone.base.common.component.SCEmptyResultListComponent
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.EmptyResultItem

class SCEmptySearchResultsViewHolder(view: View) : BaseOfferViewHolder<EmptyResultItem>(view) {

    @BindView(com.stepstone.base.R.id.sc_component_empty_search_results_row_view)
    lateinit var emptyView: SCEmptyResultListComponent

    /**
     * The component field must be bound before bind runs, since reading a lateinit property before
     * it is set throws.
     */
    override fun bind(offerResultListItem: EmptyResultItem, position: Int) {
        emptyView.setDetails(offerResultListItem.details)
    }

    companion object {

        /**
         * The view is inflated unattached, so the RecyclerView decides where it goes.
         */
        @JvmStatic
        fun create(parent: ViewGroup): SCEmptySearchResultsViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view =
                inflater.inflate(LayoutIds.sc_component_empty_search_results_row, parent, false)
            return SCEmptySearchResultsViewHolder(view)
        }
    }
}

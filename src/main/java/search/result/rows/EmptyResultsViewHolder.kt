/*
 * Shows the "no results" banner for the searched terms, and turns a tap on it into a load-more
 * request to the optional delegate.
 */
package search.result.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import com.stepstone.base.core.ui.LayoutResIds
import com.stepstone.base.core.ui.SCEmptyResultListComponent
import com.stepstone.base.core.ui.ViewResIds
import listing.ListingEventListener
import transition.findHolderViewLazy

class EmptyResultsViewHolder(view: View, val delegate: ListingEventListener?) :
    BaseViewHolder<ListItem>(view) {

    private val bannerView: SCEmptyResultListComponent by findHolderViewLazy(ViewResIds.sc_component_empty_search_results_row_view)

    override fun bind(resultListItem: StickyHeaderConfig<out ListItem>, position: Int) {
        // The item must be an EmptyMessageItem; any other subtype throws ClassCastException here,
        // before anything is shown.
        bannerView.setBannerContent(
            what = (resultListItem.configuration as ListItem.EmptyMessageItem).what,
            where = (resultListItem.configuration as ListItem.EmptyMessageItem).where
        )
        // The click handler is replaced on each bind, so a recycled row never keeps an older one;
        // with a null delegate the tap does nothing.
        bannerView.setBannerOnClickListener { delegate?.onLoadMore() }
    }

    companion object Factory {
        fun create(parent: ViewGroup, listener: ListingEventListener?): EmptyResultsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResIds.sc_component_empty_search_results_row, parent, false)
            return EmptyResultsViewHolder(view, listener)
        }
    }
}

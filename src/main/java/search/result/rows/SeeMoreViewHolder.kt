/*
 * Shows a "see more" row whose button asks the listing listener to scroll the list back to the
 * top.
 */
package search.result.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import app.resources.LayoutIds
import app.resources.ViewIdResources
import com.google.android.material.button.MaterialButton
import listing.ListingEventListener
import transition.findHolderViewLazy
import transition.setClickAction

class SeeMoreViewHolder(
    itemView: View,
    val listener: ListingEventListener?
) : BaseViewHolder<ListItem>(itemView) {

    private val seeMoreButton: MaterialButton by findHolderViewLazy(ViewIdResources.seeMoreButton)

    override fun bind(resultListItem: StickyHeaderConfig<out ListItem>, position: Int) {
        // The bound item is never read; the handler is only reset on each bind. A tap reports
        // onListScrolledToTop rather than loading more, and a null listener makes it a no-op.
        seeMoreButton.setClickAction {
            listener?.onListScrolledToTop()
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, listener: ListingEventListener?): SeeMoreViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_search_result_list_row_attractor_see_more, parent, false)
            return SeeMoreViewHolder(view, listener)
        }
    }
}

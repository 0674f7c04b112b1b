/*
 * Shared base for filter list rows: bind stores the section and adapter that later selection
 * checks read, and picks a card background so the last row of a section gets the bottom-card
 * shape. Subclasses must call super.bind before isItemSelected or isLastItem, since both read the
 * lateinit fields it sets.
 */
package filters

import android.view.View
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.adapter.SCMainFiltersAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

open class BaseFilterViewHolder(v: View) : AbstractExpandableItemViewHolder(v) {
    protected lateinit var filterSection: FilterSection
    protected lateinit var adapter: SCMainFiltersAdapter

    open fun bind(filterSection: FilterSection, position: Int, adapter: SCMainFiltersAdapter) {
        this.filterSection = filterSection
        this.adapter = adapter
        val background = if (isLastItem(position)) {
            app.resources.R.drawable.sc_card_item_bottom
        } else {
            app.resources.R.drawable.sc_card_item_inner_item
        }
        itemView.setBackgroundResource(background)
    }

    protected fun isItemSelected(selectedItem: FilterItem): Boolean {
        return adapter.containsItem(filterSection, selectedItem)
    }

    /**
     * Open so subclasses can change which row counts as last; e.g. with 4 root items, index 3 gets
     * the bottom background and indices 0 to 2 the inner one.
     */
    protected open fun isLastItem(childIndex: Int): Boolean {
        return filterSection.rootItems.size - 1 == childIndex
    }
}

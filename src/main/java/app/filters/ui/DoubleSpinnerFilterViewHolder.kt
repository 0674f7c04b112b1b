/*
 * Shows a filter section as two linked spinners: the first lists the section's root items and the
 * second lists the child items of the chosen root item. bind fills the first spinner, restores its
 * position from the adapter's selected items, attaches its listener, and then fills the second
 * spinner from the same selection without writing anything back. Choosing a root item for which
 * isItemSelected reports false rebuilds the second spinner on that item's first child and stores
 * the pair. Choosing a child stores the current root item together with that child.
 */
package app.filters.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import app.R
import app.util3.CollectionUtils
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.adapter.SCMainFiltersAdapter
import transition.findHolderViewLazy
import filters.BaseFilterViewHolder

class DoubleSpinnerFilterViewHolder(v: View) :
        BaseFilterViewHolder(v) {
    private val firstSpinner: Spinner by findHolderViewLazy(R.id.item_filter_picker_double_first_spinner)
    private val secondSpinner: Spinner by findHolderViewLazy(R.id.item_filter_picker_double_second_spinner)

    /**
     * Scans childItems in order and returns the index of the first one found in
     * selectedFilterItems, so for children [A, B, C] and selection [C] it returns 2; an empty
     * selection or no match gives 0.
     */
    private fun findSelectedIndex(selectedFilterItems: List<FilterItem>, childItems: List<FilterItem>): Int {
        var selectedIndex = 0
        if (CollectionUtils.isNotEmpty(selectedFilterItems)) {
            for (item in childItems) {
                if (selectedFilterItems.contains(item)) {
                    selectedIndex = childItems.indexOf(item)
                    break
                }
            }
        }
        return selectedIndex
    }

    private fun populateFirstSpinner(list: List<FilterItem>) {
        firstSpinner.adapter = FilterSpinnerAdapter(itemView.context, list)
    }

    override fun isLastItem(childIndex: Int): Boolean {
        return true
    }

    /**
     * The list argument is the selection to restore: bind passes the adapter's selected items,
     * while the root listener passes an empty list, which makes findSelectedIndex return 0 and so
     * picks the first child.
     */
    private fun populateSecondSpinner(directChildItem: FilterItem, list: List<FilterItem>, applySelection: Boolean) {
        val childItems = directChildItem.childItems
        val selectedIndex = findSelectedIndex(list, childItems)
        // Only the root listener asks for this; during bind the stored selection already matches
        // what is shown.
        if (applySelection) {
            applyNestedSelection(directChildItem, childItems, selectedIndex)
        }
        secondSpinner.adapter = FilterSpinnerAdapter(itemView.context, childItems)
        // The old listener is detached before the position changes, and a new one is attached that
        // refers to this directChildItem and childItems, so later callbacks read positions against
        // the list now in the adapter.
        secondSpinner.onItemSelectedListener = null
        secondSpinner.setSelection(selectedIndex, false)
        secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: android.widget.AdapterView<*>?, view: View, position: Int, id: Long) {
                applyNestedSelection(directChildItem, childItems, position)
            }

            override fun onNothingSelected(adapterView: android.widget.AdapterView<*>?) { // empty on purpose
            }
        }
    }

    private fun bindFirstSpinnerListener(list: List<FilterItem>) {
        firstSpinner.onItemSelectedListener = FilterItemSelectedListener(list, this)
    }

    /**
     * selectedPosition must be a valid index into nestedItems; the stored selection is always the
     * pair [root item, nested item].
     */
    private fun applyNestedSelection(item: FilterItem, nestedItems: ArrayList<FilterItem>, selectedPosition: Int) {
        val nestedItem = nestedItems[selectedPosition]
        adapter.setSelection(filterSection, CollectionUtils.arrayListOf(item, nestedItem))
        adapter.notifyListener(false)
    }

    override fun bind(filterSection: FilterSection, position: Int, adapter: SCMainFiltersAdapter) {
        super.bind(filterSection, position, adapter)
        val list = filterSection.rootItems
        val selectedItems = adapter.getSelectedItems(filterSection)
        populateFirstSpinner(list)
        // Root items with nothing selected fall back to index 0, so rootItems must hold at least
        // one element for list[selectedIndex] below.
        val selectedIndex = findSelectedIndex(selectedItems, list)
        firstSpinner.setSelection(selectedIndex, false)
        // The listener is attached only after the initial position has been set on the first
        // spinner.
        bindFirstSpinnerListener(list)
        populateSecondSpinner(list[selectedIndex], selectedItems, false)
    }

    private class FilterItemSelectedListener(
            private val list: List<FilterItem>, private val holder: DoubleSpinnerFilterViewHolder
    ) :
            AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: android.widget.AdapterView<*>?, view: View, position: Int, id: Long) {
            val item = list[position]
            // When the item is already selected, the current child choice is kept rather than
            // reset to the first child.
            if (!holder.isItemSelected(item)){
                holder.populateSecondSpinner(item, emptyList(), true)
            }
        }

        override fun onNothingSelected(adapterView: android.widget.AdapterView<*>?) { // empty on purpose
        }
    }

    companion object {
        @JvmStatic
        fun create(parentView: ViewGroup): DoubleSpinnerFilterViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val v = LayoutInflater.from(parentView.context).inflate(R.layout.item_filter_picker_double,
                    parentView, false)
            return DoubleSpinnerFilterViewHolder(v)
        }
    }

}

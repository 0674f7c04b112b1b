/*
 * Per-type rules for filter sections: which items start selected, how items of type any are
 * dropped, how an item is labelled and how many active filters a selection counts as. Each
 * constant overrides only what differs from the defaults below, and excludeTypeAnyFilters must be
 * defined by each. List results are always new lists, so the caller's list stays unchanged.
 */
package com.stepstone.base.db.model

import androidx.annotation.Keep
import app.util.isNullOrSmallerThan

/**
 * Controls filter section selection behaviour based on the filter section type
 */
enum class SCFilterSectionType {

    @Keep
    LIST_MULTI {
        override fun excludeTypeAnyFilters(selectedItems: ArrayList<FilterItem>) = ArrayList(selectedItems)
    },

    @Keep
    LIST_SINGLE {

        override fun createInitiallySelectedFilters(filterSection: FilterSection): ArrayList<FilterItem> {
            val rootItems = filterSection.rootItems
            if (rootItems.isEmpty()) {
                return ArrayList()
            }
            // get default (first, if non is specified) item selection
            val initiallySelectedFilter = rootItems.firstOrNull { "any".equals(it.type) } ?: rootItems[0]
            return arrayListOf(initiallySelectedFilter)
        }

        override fun excludeTypeAnyFilters(selectedItems: ArrayList<FilterItem>): ArrayList<FilterItem> {
            return ArrayList(selectedItems).apply {
                removeAll { it.isAny }
            }
        }
    },

    @Keep
    PICKER_DOUBLE {
        override fun excludeTypeAnyFilters(selectedItems: ArrayList<FilterItem>): ArrayList<FilterItem> {
            val arrayList = ArrayList(selectedItems)
            // Keeps the whole selection, any items included, only if some item has a parent and is
            // not any; otherwise the result is empty.
            if (arrayList.none { it.hasParentItem() && !it.isAny }) {
                arrayList.clear()
            }
            return arrayList
        }

        override fun getLabel(filterItem: FilterItem): String? {
            return filterItem.parentItemId?.let {
                // Null when the item has no parent id or no parent item; otherwise the label takes
                // the form Parent: Child.
                filterItem.parentItem?.let { "${it.title}: ${filterItem.title}" }
            }
        }

        override fun getActiveFiltersCount(selectedFilters: ArrayList<FilterItem>): Int {
            // Returns at most 1, and 0 when the list fails the minimum-size check or holds an any
            // item.
            return if (selectedFilters.isNullOrSmallerThan(MINIMUM_PICKER_DOUBLE_SIZE)) 0
            else if (selectedFilters.any { it.isAny }) 0
            else 1
        }
    };

    open fun createInitiallySelectedFilters(filterSection: FilterSection): ArrayList<FilterItem> {
        return ArrayList()
    }

    /**
     * Excludes filter items with type any
     *
     * @param selectedItems selected items
     * @return list with any items excluded
     */
    abstract fun excludeTypeAnyFilters(selectedItems: ArrayList<FilterItem>): ArrayList<FilterItem>

    open fun getLabel(filterItem: FilterItem): String? {
        return filterItem.title
    }

    open fun getActiveFiltersCount(selectedFilters: ArrayList<FilterItem>): Int {
        // Items with a null type also count as active.
        return selectedFilters.count { "any" != it.type }
    }

    companion object Constants {
        private const val MINIMUM_PICKER_DOUBLE_SIZE = 2
    }
}

/*
 * Holds the rows for a sticky-header list adapter, looked up by adapter position, plus a sparse
 * map of row indexes; the injected constructor starts empty and the secondary constructor fills
 * both.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper

import android.util.SparseIntArray
import app.decoration.StickyHeaderConfig
import javax.inject.Inject

class SCContentListItemsWrapper @Inject constructor() {

    constructor(
        listItems: List<StickyHeaderConfig<*>>,
        rowIndexesForListingPositions: SparseIntArray
    ) : this() {
        // Copies the caller's list, so later edits to that list do not change these rows.
        items = listItems.toMutableList()
        listingRowIndexes = rowIndexesForListingPositions
    }

    private var listingRowIndexes: SparseIntArray = SparseIntArray()
    var items: List<StickyHeaderConfig<*>> = ArrayList()
        private set

    operator fun get(position: Int) = items[position]

    val itemCount get() = items.size

}

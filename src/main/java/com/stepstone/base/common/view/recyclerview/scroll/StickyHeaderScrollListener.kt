package com.stepstone.base.common.view.recyclerview.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a list under a pinned header be pulled to refresh only while its first row shows in full,
 * as the pinned header hides from the refresh layout whether the list is at its top.
 */
class StickyHeaderScrollListener(
    private val list: RefreshableList,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * The list as this listener sees it.
     */
    interface RefreshableList {

        fun setRefreshEnabled(refreshEnabled: Boolean)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        list.setRefreshEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
    }
}

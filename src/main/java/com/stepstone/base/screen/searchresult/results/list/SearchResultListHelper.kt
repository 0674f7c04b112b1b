package com.stepstone.base.screen.searchresult.results.list

import android.view.View
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener

/**
 * Hears the sticky layout manager pin a header and, once the header is measured, tells the list
 * its height and the row it heads, so the list can uncover a row the header covers.
 */
class SearchResultListHelper(private val list: HeaderAwareList) : StickyHeaderListener {

    /**
     * The list as this helper sees it.
     */
    interface HeaderAwareList {

        fun onStickyHeaderLaidOut(headerOffset: Int, contentPosition: Int)
    }

    override fun headerAttached(headerView: View, adapterPosition: Int) {
        headerView.post { list.onStickyHeaderLaidOut(headerView.height, adapterPosition) }
    }

    override fun headerDetached(headerView: View, adapterPosition: Int) = Unit
}

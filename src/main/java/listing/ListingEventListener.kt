/*
 * Receives list changes, refresh, scroll, load-more and click events; only removals and insertions
 * must be implemented, and every other callback defaults to doing nothing.
 */
package listing

interface ListingEventListener {

    fun onItemRangeChanged(positionStart: Int, itemCount: Int) {}
    fun onItemsMoved(fromPosition: Int, toPosition: Int) {}
    fun onItemRangeRemoved(positionStart: Int, itemCount: Int)
    fun onItemsInserted(positionStart: Int, itemCount: Int)

    fun onRefreshStarted() {}
    fun onListEmpty() {}
    fun onLoadMore() {}
    fun onListScrolledToTop() {}

    fun onItemClicked(position: Int, subItemPosition: Int) {}
}

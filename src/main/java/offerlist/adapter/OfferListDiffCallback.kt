/*
 * Lets DiffUtil compare two snapshots of offer list items: areItemsTheSame decides moves, inserts
 * and removals, areContentsTheSame decides which matched rows need rebinding, and each changed
 * pair is reported to onItemChanged.
 */
package offerlist.adapter

import androidx.recyclerview.widget.DiffUtil
import com.stepstone.base.core.offerlist.domain.OfferListItem

/**
 * [DiffUtil.Callback] implementation for [OfferListItem].
 * Offers are the same item when their ids match; contents are compared by equality.
 */
class OfferListDiffCallback(
        private val oldList: List<OfferListItem>,
        private val newList: List<OfferListItem>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val (oldItem, newItem) = oldList[oldItemPosition] to newList[newItemPosition]
        return if (oldItem is OfferListItem.Offer && newItem is OfferListItem.Offer) {
            // Offers are matched by their id only
            oldItem.itemModel.offerId == newItem.itemModel.offerId
        } else {
            // Any pair other than two offers matches only when fully equal, so an offer never
            // matches an item of another kind.
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val (oldItem, newItem) = oldList[oldItemPosition] to newList[newItemPosition]
        return oldItem == newItem
    }

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * DiffUtil asks for a payload only for pairs that are the same item with different contents;
     * returning Unit instead of null gives the adapter a non-null payload, so the change is
     * dispatched as a partial update rather than a full rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        onItemChanged(oldItemPosition, newItemPosition)
        return Unit
    }

    open fun onItemChanged(oldItemPosition: Int, newItemPosition: Int) {
    }
}

package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listing.ListingEventListener

/**
 * Base of the result list's rows: a row keeps the list's listener for its clicks and shows its item;
 * rows with fixed content override neither.
 */
abstract class BaseOfferViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected var listener: ListingEventListener? = null
        private set

    open fun bindListener(listener: ListingEventListener, position: Int) {
        this.listener = listener
    }

    open fun bindItem(item: T, position: Int) {}

    open fun bind(item: T, position: Int) = bindItem(item, position)
}

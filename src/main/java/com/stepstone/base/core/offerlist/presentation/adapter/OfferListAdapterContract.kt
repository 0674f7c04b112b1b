/*
 * Members both offer-list adapters implement; salary display defaults to hidden unless an adapter
 * overrides it.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import listing.ListingEventListener

interface OfferListAdapterContract {
    val listener: ListingEventListener?
    fun shouldShowSalary(): Boolean = false
    fun isActivePosition(position: Int): Boolean
    val dataChangedCallback: (() -> Unit)?
}

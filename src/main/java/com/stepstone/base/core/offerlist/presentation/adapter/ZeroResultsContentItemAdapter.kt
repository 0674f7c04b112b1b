package com.stepstone.base.core.offerlist.presentation.adapter

import android.app.Activity
import app.decoration.StickyHeaderConfig
import offers.list.OffersListBuilder

/**
 * The older result list's adapter when a search found nothing: a header with [emptyListDetails]
 * (what was searched for) above the offers it is given, the recommendations.
 */
class ZeroResultsContentItemAdapter(
    activity: Activity,
    private val emptyListDetails: CharSequence
) : ContentItemAdapter(activity) {

    override fun createListBuilder(): OffersListBuilder = object : OffersListBuilder(allOffers, emptyList(), emptyList()) {

        override fun buildItems(): MutableList<StickyHeaderConfig<*>> {
            addSeparator(emptyListDetails.toString(), false)
            mainOffers.forEach { addOffer(it) }
            return listItems
        }
    }
}

package app.offerlist.adapter

import android.app.Activity
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import offers.list.MainOffersListBuilder
import offers.list.OffersListBuilder

class OfferListContentAdapter(activity: Activity) : ContentItemAdapter(activity) {

    override fun createListBuilder(): OffersListBuilder {
        // Builds the list from allOffers (main, regional and recommended), inherited from
        // ContentItemAdapter.
        return MainOffersListBuilder(allOffers)
    }
}

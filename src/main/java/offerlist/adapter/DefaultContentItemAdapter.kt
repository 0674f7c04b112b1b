package offerlist.adapter

import android.app.Activity
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import offers.list.MainOffersListBuilder
import offers.list.OffersListBuilder

/**
 * [ContentItemAdapter] implementation that builds its list with [MainOffersListBuilder].
 */
class DefaultContentItemAdapter(activity: Activity) : ContentItemAdapter(activity) {

    /**
     * The builder gets the adapter's main, regional and recommended offers, in that order, with no
     * separator.
     */
    override fun createListBuilder(): OffersListBuilder = MainOffersListBuilder(allOffers)
}

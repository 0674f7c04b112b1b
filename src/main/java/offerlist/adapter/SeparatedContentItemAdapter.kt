package offerlist.adapter

import android.app.Activity
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import offers.list.NewOffersListBuilder
import offers.list.OffersListBuilder

/**
 * [ContentItemAdapter] implementation that builds its list with a separator at [separatorIndex].
 */
class SeparatedContentItemAdapter(activity: Activity, private val separatorIndex: Int) : ContentItemAdapter(activity) {

    /**
     * The separator position is passed through unchanged to the builder.
     */
    override fun createListBuilder(): OffersListBuilder = NewOffersListBuilder(allOffers, separatorIndex)
}

/*
 * Chooses and builds the offer list adapter from a configuration value, passing the activity and
 * only the inputs that each adapter kind uses.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.app.Activity
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.util.scope.ActivityScope
import javax.inject.Inject
import javax.inject.Singleton
import offerlist.adapter.DefaultContentItemAdapter
import offerlist.adapter.SeparatedContentItemAdapter

/**
 * Creates the proper adapter depending on given parameters.
 */
@ActivityScope
@Singleton
class OfferAdapterFactory @Inject constructor(private val activity: Activity) {

    enum class AdapterConfiguration {
        DEFAULT, SAVED_JOBS, SPLIT_NEW_OFFERS, OFFERS_ONLY
    }

    fun createAdapter(
        configuration: AdapterConfiguration,
        newOffersCount: Int,
        userRecommendations: List<ListingItemModel>,
        defaultAdapterFlag: Boolean
    ): ContentItemAdapter {
        return when (configuration) {
            // Saved jobs and offers-only lists ignore the new offers count, the recommendations
            // and the flag.
            AdapterConfiguration.SAVED_JOBS, AdapterConfiguration.OFFERS_ONLY -> DefaultContentItemAdapter(activity)
            // Only the split configuration uses newOffersCount. DEFAULT falls to the else branch,
            // which alone receives the recommendations and the flag.
            AdapterConfiguration.SPLIT_NEW_OFFERS -> SeparatedContentItemAdapter(activity, newOffersCount)
            else -> DefaultContentItemAdapter(activity, userRecommendations, defaultAdapterFlag)
        }
    }

}

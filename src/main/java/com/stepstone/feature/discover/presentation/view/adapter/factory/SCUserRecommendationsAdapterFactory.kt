/*
 * Builds the content adapter for the user recommendations list from the injected activity, and
 * each call to createAdapter returns a new OfferListContentAdapter.
 */
package com.stepstone.feature.discover.presentation.view.adapter.factory

import android.app.Activity
import app.di3.FragmentScope
import app.offerlist.adapter.OfferListContentAdapter
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCUserRecommendationsAdapterFactory(
    private val activity: Activity
) {
    fun createAdapter(): ContentItemAdapter = OfferListContentAdapter(activity)
}

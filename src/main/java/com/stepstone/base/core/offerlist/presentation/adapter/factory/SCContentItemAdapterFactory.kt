/*
 * Picks which ContentItemAdapter to build for the offer list, using the Activity supplied through
 * constructor injection. Callers pass a configuration value and an offer count, and each call
 * returns a new adapter instance.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.factory

import android.app.Activity
import app.di3.FragmentScope
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import javax.inject.Singleton
import offerlist.adapter.DefaultContentItemAdapter
import offerlist.adapter.SeparatedContentItemAdapter
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCContentItemAdapterFactory(
    private val activity: Activity
) {

    enum class AdapterConfiguration {
        SPLIT_NEW_OFFERS,
        OFFERS_ONLY
    }

    /**
     * The offer count is passed only to SeparatedContentItemAdapter. With OFFERS_ONLY it is
     * ignored, so any value works there.
     */
    fun createAdapter(configuration: AdapterConfiguration, offersCount: Int): ContentItemAdapter {
        return when (configuration) {
            AdapterConfiguration.OFFERS_ONLY -> {
                DefaultContentItemAdapter(activity)
            }
            AdapterConfiguration.SPLIT_NEW_OFFERS -> {
                SeparatedContentItemAdapter(activity, offersCount)
            }
        }
    }
}

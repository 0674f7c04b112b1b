/*
 * Singleton that pairs banner item factories with availability checks for the search-result list.
 * Its feature resolver and preferences repository come in through constructor injection.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator

import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.GoodCoBannerItemFactory

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides list items to be inserted in search result list.
 */
@Singleton
class SCBannerProvider @Inject constructor(private val featureResolver: FeatureResolver,
                                           private val preferencesRepository: PreferencesRepository) {

    /**
     * Each pair holds a factory and a function reference, so the availability check reads the
     * current flag and preferences each time it is invoked.
     */
    private val goodItemsMap = mutableListOf(
        Pair(GoodCoBannerItemFactory(), ::isGoodCoBannerAvailable),
    )

    /**
     * All three must hold; with the flag off, the preferences are not read because &&
     * short-circuits.
     */
    private fun isGoodCoBannerAvailable() = featureResolver.isFeatureEnabled(FeatureFlag.GOOD_CO_INTEGRATION)
            && !preferencesRepository.isGoodCoBannerDismissed()
            && !preferencesRepository.isGoodCoCompleted()
}

/*
 * Decides which banner, if any, the offer list shows. It offers only the GoodCo banner in the
 * default slot, and only while its feature flag is on and the user has neither dismissed it nor
 * already seen it. Otherwise it returns null.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.core.offerlist.presentation.adapter.type.BannerType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BannerItemProvider @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val preferencesRepository: PreferencesRepository
) {

    fun getBannerItem(): BannerItem<out BannerPlacement>? = when {
        shouldShowGoodCoBanner() -> createGoodCoBanner()
        else -> null
    }

    /**
     * All three checks must pass, and the preference reads are skipped as soon as an earlier check
     * fails.
     */
    private fun shouldShowGoodCoBanner() =
        featureResolver.isEnabled(FeatureFlag.GOOD_CO_INTEGRATION) &&
                !preferencesRepository.isGoodCoBannerDismissed() &&
                !preferencesRepository.hasSeenGoodCoBanner()

    private fun createGoodCoBanner(): BannerItem<BannerPlacement.Slot> =
        BannerItem(BannerData(), BannerType.GOOD_CO_BANNER, BannerPlacement.Slot.DEFAULT)

}

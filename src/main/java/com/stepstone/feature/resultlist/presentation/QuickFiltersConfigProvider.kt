/*
 * Decides whether quick filters are on, which requires a non-tablet device and the result-list
 * quick-filters flag, and reads the raw quick-filters configuration string from the feature
 * values.
 */
package com.stepstone.feature.resultlist.presentation

import app.experiments.FeatureConfig
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import toothpick.InjectConstructor

@InjectConstructor
class QuickFiltersConfigProvider(
    private val featureResolver: FeatureFlags,
    private val deviceConfigurationRepository: DeviceConfigurationRepository,
) {

    /**
     * The tablet check comes first, so the feature flag is not queried on tablets.
     */
    fun isQuickFiltersEnabled(): Boolean =
        !deviceConfigurationRepository.isTablet() &&
            featureResolver.isEnabled(FeatureFlag.QUICK_FILTERS_ON_RESULT_LIST)

    fun getQuickFiltersConfig(): String =
        featureResolver.getFeatureValue(FeatureConfig.QUICK_FILTERS_CONFIG)
}

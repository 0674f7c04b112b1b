/*
 * Supplies RLA tracking flags from a feature-flag lookup.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import app.contract.FeatureFlags
import app.experiments.FeatureConfig
import javax.inject.Inject
import screen.base.BaseAnalyticsEvent

/**
 * [BaseAnalyticsEvent] implementation for RLA
 */
internal class RlaSupportedTrackersProviderImpl @Inject constructor(
    private val featureResolver: FeatureFlags,
) : BaseAnalyticsEvent() {

    /**
     * The flag value is re-read on every access rather than stored.
     */
    override val flags: String get() =
        featureResolver.getFeatureValue(FeatureConfig.GLOBAL_TRACKING_RLA)
}

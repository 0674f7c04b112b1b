/*
 * Supplies the members-area tracking flags from a feature-flag lookup.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import app.contract.FeatureFlags
import app.experiments.FeatureConfig
import javax.inject.Inject
import app.base.screen.BaseScreenView

/**
 * [BaseScreenView] implementation for MembersArea
 */
class MembersAreaSupportedTrackersProviderImpl @Inject constructor(
    private val featureResolver: FeatureFlags
) : BaseScreenView() {

    /**
     * The flag value is re-read on every access rather than stored.
     */
    override val flags: String get() =
        featureResolver.getFeatureValue(FeatureConfig.GLOBAL_TRACKING_MEMBERS_AREA)
}

/*
 * Supplies the profile section's tracking flags from a feature-flag lookup.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import app.contract.FeatureFlags
import app.experiments.FeatureConfig
import javax.inject.Inject
import profile.ProfileSectionSettings

/**
 * [ProfileSectionSettings] implementation for Profile
 */
class ProfileSupportedTrackersProviderImpl @Inject constructor(
    private val featureResolver: FeatureFlags
) : ProfileSectionSettings() {

    /**
     * The flag value is re-read on every access rather than stored.
     */
    override val flags: String get() =
        featureResolver.getFeatureValue(FeatureConfig.GLOBAL_TRACKING_PROFILE)
}

package com.stepstone.installed.harmonizedappadapters.tracking

import app.contract.FeatureFlags
import app.experiments.FeatureFlag2
import javax.inject.Inject
import profile.ProfileSectionSettings

/**
 * [ProfileSectionSettings] implementation for Profile
 */
class ProfileSupportedTrackersProviderImpl @Inject constructor(
    private val featureResolver: FeatureFlags
) : ProfileSectionSettings() {

    /**
     * Returns the raw value of the profile tracking feature flag, read again on every call.
     */
    override val flags: String get() =
        featureResolver.getFeatureValue(FeatureFlag2.GLOBAL_TRACKING_PROFILE)
}

/*
 * Supplies tracker configuration flags for job ad screens by reading the global job ad tracking
 * feature value on every access.
 */
package com.stepstone.feature.listingscreen.data

import app.contract.FeatureFlags
import app.experiments.FeatureConfig
import javax.inject.Inject
import tracking3.TrackerConfigProvider

internal class JobAdSupportedTrackersProvider @Inject constructor(private val featureResolver: FeatureFlags) : TrackerConfigProvider() {

    override val flags: String get() {
        return featureResolver.getFeatureValue (FeatureConfig.GLOBAL_TRACKING_JOB_AD)
}
}

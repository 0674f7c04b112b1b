/*
 * Tells whether the listing interested button flag is on, asking the feature flags again on every
 * read.
 */
package com.stepstone.base.util.experiment.listing

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class ListingInterestedExperiment(private val featureResolver: FeatureFlags) {

    val isEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.LISTING_INTERESTED_BUTTON_EXPERIMENT)
}

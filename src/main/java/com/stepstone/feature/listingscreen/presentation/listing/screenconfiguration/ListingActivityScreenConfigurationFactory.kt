/*
 * Supplies the listing screen's toolbar helper. This singleton holds an injected experiment and
 * feature flags, and on each call passes both, with the given activity, into a new
 * ListingMenuController.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration

import app.contract.FeatureFlags
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import listingscreen.toolbar.ListingToolbarHelper
import listingscreen.toolbar.ListingMenuController
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ListingActivityScreenConfigurationFactory(
        private val reportThirdPartyContentExperiment: ReportThirdPartyContentExperiment,
        private val featureResolver: FeatureFlags) {

    /**
     * Each call builds a new controller bound to the given activity. The experiment and flag
     * objects are shared by every controller this factory creates.
     */
    fun createConfiguration(listingActivity: ListingActivity): ListingToolbarHelper = ListingMenuController(listingActivity, reportThirdPartyContentExperiment, featureResolver)
}

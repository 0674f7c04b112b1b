/*
 * Picks the listing screen configuration for an SCListingActivity: the tablet variant when the
 * device repository reports a tablet, otherwise the default one.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration

import com.stepstone.base.data.repository.DeviceConfigurationRepository
import com.stepstone.feature.listingscreen.presentation.listing.SCListingActivity
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingActivityScreenConfigurationFactory(
    private val deviceConfigurationRepository: DeviceConfigurationRepository
) {

    /**
     * Each call builds a new configuration bound to the given activity, while the factory itself
     * is a singleton.
     */
    fun createScreenConfiguration(listingActivity: SCListingActivity): ListingScreenConfiguration =
        if (deviceConfigurationRepository.isTablet()) {
            TabletListingScreenConfiguration(listingActivity)
        } else {
            DefaultListingScreenConfiguration(listingActivity)
        }
}

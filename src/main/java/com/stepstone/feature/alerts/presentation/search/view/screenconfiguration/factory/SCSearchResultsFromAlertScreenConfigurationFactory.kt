/*
 * Chooses the layout for job search results opened from an alert, based on the device screen type
 * that the injected repository reports. One factory instance is kept per activity scope, and it
 * builds a new configuration object for each fragment passed in.
 */
package com.stepstone.feature.alerts.presentation.search.view.screenconfiguration.factory

import com.stepstone.base.presentation.searchresult.common.view.screenconfiguration.SCListingDetailsViewAccessor
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment
import com.stepstone.feature.alerts.presentation.search.view.configuration.SearchResultListScreenConfiguration
import com.stepstone.feature.alerts.presentation.search.view.configuration.SingleColumnScreenConfiguration
import com.stepstone.feature.alerts.presentation.search.view.configuration.TwoColumnScreenConfiguration

import toothpick.InjectConstructor

@InjectConstructor
@ActivityScope
class SCSearchResultsFromAlertScreenConfigurationFactory(
    private val deviceConfigurationRepository: DeviceConfigurationRepository,
    private val listDetailsViewAccessor: SCListingDetailsViewAccessor
) {

    fun createConfiguration(fragment: SCJobSearchResultListFromAlertFragment): SearchResultListScreenConfiguration =
        if (deviceConfigurationRepository.getScreenType() == 2) {
            TwoColumnScreenConfiguration(
                fragment, listDetailsViewAccessor
            )
        } else {
            SingleColumnScreenConfiguration(fragment)
        }
}

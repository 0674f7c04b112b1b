/*
 * Enables the result list search bar only on non-tablet devices, deciding once when the object is
 * built.
 */
package com.stepstone.base.util.experiment.resultlist

import com.stepstone.base.data.repository.DeviceConfigurationRepository
import toothpick.InjectConstructor

@InjectConstructor
class ResultListSearchBarConfig(deviceConfigurationRepository: DeviceConfigurationRepository) {

    val isSearchBarEnabled = !deviceConfigurationRepository.isTablet()
}

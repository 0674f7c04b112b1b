/*
 * Derives radius slider data from configuration and the saved search parameters: the starting
 * radius, a map from slider position to radius value, and the highest position.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import app.data.repository.ConfigRepository
import app.data.repository.SearchParamsRepository
import toothpick.InjectConstructor

@InjectConstructor
class RadiusSliderValuesHelper(
    private val configRepository: ConfigRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    // A stored radius of -1 means none was chosen, so the configured default is used
    fun getDefaultRadius() = searchParamsRepository.getParams().searchCriteriaModel.radius.takeIf { it != -1 }
        ?: configRepository.getDefaultRadius()

    /**
     * Counts map entries, so four configured values give 3.0 and a hidden radius gives -1.0.
     */
    fun getMaxIndex(): Float = (buildRadiusMap().size - 1).toFloat()

    fun buildRadiusMap(): HashMap<Int, Int> {
        val radiusMap = HashMap<Int, Int>()
        // Keys are positions 0 to n-1 in configured order; when the radius is not visible, the
        // returned map is empty.
        if (configRepository.isRadiusVisible()) {
            configRepository.getRadiusValues().forEachIndexed { index, value ->
                radiusMap[index] = value
            }
        } else {
            HashMap<Int, Int>()
        }
        return radiusMap
    }
}

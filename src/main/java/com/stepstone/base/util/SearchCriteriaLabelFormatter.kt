/*
 * Builds a one-line summary of a search: keyword, location with optional radius, then each filter
 * title, joined by commas.
 */
package com.stepstone.base.util

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.SearchCriteriaModel
import kotlin.text.isBlank
import javax.inject.Singleton
import app.strings.PluralResources
import app.strings.StringIds
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SearchCriteriaLabelFormatter(
            private val resources: SCResourcesRepository
) {

    private fun MutableList<String>.appendAll(list: Collection<String>) {
        if (list.isNotEmpty()) {
            addAll(list)
        }
    }

    /**
     * A keyword for which isBlank is true is shown as the "all jobs" label.
     */
    private fun MutableList<String>.addKeyword(keyword: String) {
        add(
            if (keyword.isBlank()) {
                resources.getString(StringIds.search_all_jobs)
            } else {
                keyword
            }
        )
    }

    /**
     * A blank location becomes the all-locations label and ignores the radius; a zero radius adds
     * nothing.
     */
    private fun MutableList<String>.addLocation(location: String, radius: Int) {
        var locationValue = location
        if (locationValue.isBlank()) {
            locationValue = resources.getString(StringIds.search_all_locations)
        } else if (radius != 0) {
            val radiusLabel = resources.getString(StringIds.alert_dialog_radius_pattern)
            val radiusUnit = resources.getQuantityString(PluralResources.distance_unit, radius)
            // The resource pattern receives the radius and its plural unit and is prefixed with a
            // space, so "Berlin" with radius 10 becomes "Berlin" followed by the formatted
            // pattern.
            val unit = String.format(" $radiusLabel", radius, radiusUnit)
            locationValue += unit
        }
        add(locationValue)
    }

    fun formatLabel(searchCriteria: SearchCriteriaModel): String =
        mutableListOf<String>().apply {
            // The order is fixed: a blank keyword, "Berlin" with radius 0 and one filter "Full
            // time" give the all-jobs label, then "Berlin", then "Full time".
            addKeyword(searchCriteria.what.description)
            addLocation(searchCriteria.where, searchCriteria.radius)
            appendAll(searchCriteria.criteria.map { it.filterItem.title })
        }.joinToString(", ")
}

/*
 * Flattens the filters picked in each section into stored SearchFilter objects. It also summarises
 * stored filters as tracking info keyed by the server id of each section.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SearchFilter
import tracking2.SCSearchFiltersTrackingInfo
import tracking2.SearchFiltersTrackingInfo
import javax.inject.Inject

class SCRecentSearchAlertFilterMapper @Inject constructor() {

    fun flattenSelectedFilters(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>):
            Collection<com.stepstone.base.db.model.SearchFilter> {
        // Each section's items become a list through SearchFilter.fromFilterItemList, and the
        // lists are joined in the map's iteration order, which a HashMap does not fix.
        return selectedFilters.values
                .map { selectedFiltersList ->
                    getSelectedFilterList(selectedFiltersList)
                }.flatten()
    }

    private fun getSelectedFilterList(selectedFiltersList: ArrayList<FilterItem>): List<com.stepstone.base.db.model.SearchFilter> {
        return SearchFilter.fromFilterItemList(selectedFiltersList)
    }

    fun groupFilterTitles(filterSearch: Collection<com.stepstone.base.db.model.SearchFilter>?): SearchFiltersTrackingInfo {
        val trackingInfoMap = HashMap<String, SCSearchFiltersTrackingInfo.SelectedFiltersInSectionInfo>()

        // A null collection gives tracking info with an empty map.
        filterSearch ?: return SearchFiltersTrackingInfo(trackingInfoMap)

        // selected values and titles, grouped by the server id of their section
        filterSearch.map { it.filterItem }
                .filter { !it.isAny && it.value != null }
                .groupBy { it.parentSection!!.serverId }
                .forEach { mapEntry ->
                    val selectedValues = mapEntry.value.map { it.value!! }
                    // Values and titles are listed in the same order, so position i in both lists
                    // refers to the same item. Items that are "any" or have no value were dropped
                    // earlier, and every kept item needs a parent section. Example: two items of
                    // section "s1" with values "a" and "b" give s1 -> ([a, b], [their titles]).
                    val selectedTitles = mapEntry.value.map { it.title }

                    trackingInfoMap[mapEntry.key] = SCSearchFiltersTrackingInfo.SelectedFiltersInSectionInfo(
                            ArrayList(selectedValues),
                            ArrayList(selectedTitles))
                }

        return SearchFiltersTrackingInfo(trackingInfoMap)
    }
}

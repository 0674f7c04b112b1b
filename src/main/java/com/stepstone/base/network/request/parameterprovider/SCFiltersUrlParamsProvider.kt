/*
 * Turns selected filter items into URL query parameters on a caller-supplied builder. Both public
 * entry points feed one private routine; recent-search filters are first unwrapped to their filter
 * items, so both paths follow the same skip and naming rules.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.UriBuilder
import javax.inject.Singleton

@Singleton
class SCFiltersUrlParamsProvider {

    private fun addFilterParams(
        urlBuilder: UriBuilder,
        filters: Collection<FilterItem>
    ) {
        // Any-items are dropped first. After mapping, pairs missing a name or a value are skipped.
        // An item with a parent id but no loaded parent item therefore adds nothing, even if its
        // section has a param name.
        filters.filterNot(FilterItem::isAny)
            .map { filterItem ->
                // items nested under another item take the parent item's url param, others the section's
                val parentName =
                        if (filterItem.parentItemId != null) filterItem.parentItem?.itemsUrlParam
                        else filterItem.parentSection?.itemsUrlParam

                Pair(parentName, filterItem.value)
            }
            .filter { (parentName, value) -> parentName != null && value != null }
            .forEach { (parentName, value) -> urlBuilder.addParameter(parentName, value) }
    }

    fun addFilters(
        filters: Collection<FilterItem>,
        uriBuilder: UriBuilder
    ) {
        addFilterParams(urlBuilder = uriBuilder, filters = filters)
    }

    fun addRecentSearchFilters(
        recentSearchFilters: Collection<SearchFilter>,
        uriBuilder: UriBuilder
    ) {
        val filters = recentSearchFilters.map { it.filterItem }
        addFilterParams(urlBuilder = uriBuilder, filters = filters)
    }
}

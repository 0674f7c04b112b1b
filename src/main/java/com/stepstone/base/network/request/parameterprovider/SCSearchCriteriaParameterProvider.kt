/*
 * Writes the criteria of a listing search onto a URL builder, one method per criterion, so callers
 * append only the ones they have. For both filter kinds, a filters marker is written before the
 * work is delegated to the filters provider. Sectors and locations are joined through transformer
 * selectors: sectors by id and locations by title.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.UriBuilder
import app.listing2.AutoSuggestModel
import javax.inject.Inject
import javax.inject.Singleton
import app.util3.Transformer
import app.util3.joinTransformed

@Singleton
class SCSearchCriteriaParameterProvider @Inject constructor(
    private val filtersUrlParamsProvider: SCFiltersUrlParamsProvider
) {

    /**
     * Locations are joined by the title of their filter data; the result feeds the where
     * parameter.
     */
    private val primarySelector = Transformer<SearchFilter, String> { value -> value.toFilterItemData().title }
    /**
     * Sectors are joined by the id of their filter data.
     */
    private var secondarySelector = Transformer<SearchFilter, String> { value -> value.toFilterItemData().id }

    fun appendFilters(
        urlBuilder: UriBuilder,
        filters: Collection<FilterItem>
    ) {
        // An empty collection adds neither the marker nor any filter parameter.
        if (filters.isNotEmpty()) {
            urlBuilder.addParameter(PARAM_FILTERS, "true")
            filtersUrlParamsProvider.addFilters(filters, urlBuilder)
        }
    }

    fun appendRecentSearchFilters(
        urlBuilder: UriBuilder,
        filters: Collection<SearchFilter>
    ) {
        if (filters.isNotEmpty()) {
            urlBuilder.addParameter(PARAM_FILTERS, "true")
            filtersUrlParamsProvider.addRecentSearchFilters(filters, urlBuilder)
        }
    }

    fun appendRadius(urlBuilder: UriBuilder, radius: Int) {
        // -1 means no radius: a radius of 25 adds radius=25, while -1 adds nothing.
        if (radius != -1) {
            urlBuilder.addIntParameter(PARAM_RADIUS, radius)
        }
    }
    
    fun appendSectors(urlBuilder: UriBuilder, sectors: Collection<SearchFilter>) {
        // Unlike the filter methods, this runs without an emptiness check.
        urlBuilder.putParameter(PARAM_SECTORS, sectors.joinTransformed(secondarySelector))
    }
    
    fun appendSinceDate(urlBuilder: UriBuilder, sinceDate: Long) {
        // The raw Long is written in decimal, with no date formatting.
        urlBuilder.putParameter(PARAM_SINCE_DATE, sinceDate.toString())
    }

    fun appendAutoSuggest(urlBuilder: UriBuilder, autoSuggestModel: AutoSuggestModel) {
        // The description is always written as what. The suggestion's own pair is added under its
        // type only when both type and value are non-empty.
        urlBuilder.putParameter(PARAM_WHAT, autoSuggestModel.description)

        val autoSuggestKey = autoSuggestModel.type
        val autoSuggestValue = autoSuggestModel.value

        if (!autoSuggestKey.isNullOrEmpty() && !autoSuggestValue.isNullOrEmpty()) {
            urlBuilder.putParameter(autoSuggestKey, autoSuggestValue)
        }
    }

    fun appendWhere(urlBuilder: UriBuilder, where: String?, locations: Collection<SearchFilter>) {
        val locationsJoined = locations.joinTransformed(primarySelector)
        // Selected locations take precedence over free text: a non-empty joined string replaces
        // where, and otherwise where is passed as given, possibly null.
        urlBuilder.putParameter(PARAM_WHERE, if (locationsJoined.isNullOrEmpty()) where else locationsJoined)
    }

    companion object {
        private const val PARAM_WHAT = "what"
        private const val PARAM_WHERE = "where"
        private const val PARAM_FILTERS = "filters"
        private const val PARAM_RADIUS = "radius"
        private const val PARAM_SECTORS = "sectors"
        private const val PARAM_SINCE_DATE = "sinceDate"
    }
}

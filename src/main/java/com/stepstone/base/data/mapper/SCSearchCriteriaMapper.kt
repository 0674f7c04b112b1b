/*
 * Converts search criteria between the domain model, the API query and the stored SavedSearch.
 * SCAutoSuggestMapper switches the keyword between its stored form and its suggestion form.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.SearchQuery
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSearchCriteriaMapper @Inject constructor(private val autoSuggestMapper: SCAutoSuggestMapper) {

    /**
     * The criteria model holds no country code, so the caller supplies it for the stored row.
     */
    fun toSearchDbModel(searchModel: SearchCriteriaModel, countryCode: String) = SavedSearch(
            autoSuggestMapper.toSearchKeyword(searchModel.what),
            searchModel.where,
            searchModel.radius,
            searchModel.sinceDate,
            searchModel.criteria,
            countryCode)

    fun apiToSearchModel(searchApi: SearchQuery): SearchCriteriaModel {
        // Joins filters, locations and active filters into one set in that order. Null lists are
        // skipped, and repeated entries are kept only once.
        val filters = LinkedHashSet<SearchFilter>().apply {
            searchApi.filters?.let { addAll(it) }
            searchApi.locations?.let { addAll(it) }
            searchApi.activeFilters?.let { addAll(it) }
        }
        // The query's what value goes in unchanged, with no keyword conversion.
        return SearchCriteriaModel(
                what = searchApi.what,
                where = searchApi.where,
                radius = searchApi.radius,
                sinceDate = searchApi.sinceDate,
                criteria = filters
        )
    }

    /**
     * Rebuilds the criteria from any stored search and converts its keyword back to a suggestion
     * model.
     */
    fun searchToSearchModel(search: SCAbstractSearch): SearchCriteriaModel {
        return with(search) {
            SearchCriteriaModel(
                    autoSuggestMapper.toAutoSuggestModel(search.what),
                    where,
                    radius,
                    sinceDate,
                    criteria
            )
        }
    }
}

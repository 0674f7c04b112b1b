/*
 * Holds the current search parameters (criteria, filters, suggestion, page and sorting). They
 * change through setters and can be read at once with getParams or followed through observeParams.
 */
package app.data.repository

import app.listing2.AutoSuggestModel
import app.listing2.SCSearchParamsModel
import app.listing2.SearchFiltersChange
import app.jobsearch.SortingOption
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Observable

interface SearchParamsRepository {
    fun setPage(page: Int)
    fun setSuggestion(suggestion: AutoSuggestModel)
    /**
     * Nullable, so callers must handle the case where no criteria are set.
     */
    fun getCriteria(): SearchCriteriaModel?
    fun observeParams(): Observable<SCSearchParamsModel>
    /**
     * Exists next to replaceFilters, which takes the same list type.
     */
    fun setFilters(filters: List<SearchFilter>)
    /**
     * Reports the kind of change recorded with the current parameters, such as the one passed to
     * setCriteria.
     */
    fun getFiltersChange(): SearchFiltersChange
    fun clearParams()
    fun setSortingOption(option: SortingOption)
    fun setSortKey(key: String)
    fun hasParams(): Boolean
    fun replaceFilters(filters: List<SearchFilter>)
    fun getParams(): SCSearchParamsModel
    /**
     * Criteria are always set together with the SearchFiltersChange that describes them.
     */
    fun setCriteria(criteria: SearchCriteriaModel, change: SearchFiltersChange)
    /**
     * A generic Int setter by key, next to the typed setters such as setPage.
     */
    fun setParam(key: String, value: Int)
}

/*
 * Holds the current search state (criteria, sorting option, page number and kind of filter change)
 * and builds search params from it on demand. Criteria updates go through the two-argument
 * setCriteria, which resets the page to zero and publishes new params, as does setSortingOption.
 * Paging only moves the counter, which later params pick up. Location criteria are told apart from
 * other filters by config flags.
 */
package com.stepstone.feature.resultlist.data

import io.reactivex.subjects.PublishSubject
import app.data.repository.ConfigRepository
import app.data.repository.SearchParamsRepository
import app.listing2.AutoSuggestModel
import app.listing2.SCSearchParamsModel
import app.listing2.SearchFiltersChange
import io.reactivex.Observable
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import app.jobsearch.SortingOption
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchParamsRepositoryImpl
@Inject constructor(
    private val configRepository: ConfigRepository
) : SearchParamsRepository {

    // Every call to setCriteria and setSortingOption pushes fresh params here. setPage and
    // clearParams do not emit.
    private val searchParamsStream = PublishSubject.create<SCSearchParamsModel>()
    private var pageNumber = 0
    private var criteria = SearchCriteriaModel()
    private var sorting = SortingOption.RELEVANCE_DESCENDING
    private var reloadType = SearchFiltersChange.SAME_FILTERS

    // Subscribers get only params published after they subscribe, not the current state.
    override fun observeParams(): Observable<SCSearchParamsModel> = searchParamsStream

    override fun getParams(): SCSearchParamsModel = buildSearchParams()

    override fun setCriteria(criteria: SearchCriteriaModel, change: SearchFiltersChange) {
        setCriteria(criteria)
        setReloadType(change)
        pageNumber = 0
        searchParamsStream.onNext(buildSearchParams())
    }

    // Appends the current location criteria to the given filters, then drops duplicates
    override fun setFilters(filters: List<SearchFilter>) {
        // E.g. filters [A] with current criteria [L, B], where only L is a location, give [A, L].
        val criteria = filters + getCriteria().criteria.filter { isLocationCriterion(it.filterItem) }
        setCriteria(getCriteria().copy(criteria = criteria.distinct().toMutableList()), SearchFiltersChange.FILTERS_CHANGED)
    }

    // Appends the current non-location criteria to the given criteria, then drops duplicates
    override fun replaceFilters(filters: List<SearchFilter>) {
        // E.g. filters [A] with current criteria [L, B], where only L is a location, give [A, B].
        val criteria = filters + getCriteria().criteria.filter { !isLocationCriterion(it.filterItem) }
        setCriteria(getCriteria().copy(criteria = criteria.distinct().toMutableList()), SearchFiltersChange.SAME_FILTERS)
    }

    override fun setSortKey(key: String) {
        setCriteria(getCriteria().copy(where = key), SearchFiltersChange.SAME_FILTERS)
    }

    override fun setSortingOption(option: SortingOption) {
        sorting = option
        pageNumber = 0
        setReloadType(SearchFiltersChange.SAME_FILTERS)
        searchParamsStream.onNext(buildSearchParams())
    }

    override fun setParam(key: String, value: Int) {
        setCriteria(getCriteria().copy(where = key, radius = value), SearchFiltersChange.SAME_FILTERS)
    }

    override fun setSuggestion(suggestion: AutoSuggestModel) {
        setCriteria(getCriteria().copy(what = suggestion), SearchFiltersChange.SAME_FILTERS)
    }

    override fun setPage(page: Int) {
        // Stores the page after the given one, e.g. setPage(0) makes the next params request page
        // 1; nothing is published.
        pageNumber = page + 1
    }

    override fun clearParams() {
        // Returns to the first page without publishing; criteria and sorting stay.
        pageNumber = 0
    }

    override fun hasParams(): Boolean = pageNumber == 0

    override fun getCriteria(): SearchCriteriaModel = criteria

    fun getSorting(): SortingOption = sorting

    override fun getFiltersChange(): SearchFiltersChange = reloadType

    // Reads the fields at call time, so each call reflects the latest state; the main-section-only
    // flag is always false.
    private fun buildSearchParams(): SCSearchParamsModel = SCSearchParamsModel(
        searchCriteriaModel = getCriteria(),
        pageToLoad = pageNumber,
        sortKey = getSorting().key.keyName,
        sortOrder = getSorting().sortOrder.value,
        shouldRequestOffersFromMainSectionOnly = false
    )

    // With where-search on, nothing counts as location, so setFilters keeps none of the current
    // criteria and replaceFilters keeps all. Otherwise LOCATIONS kinds match when the locations
    // list is enabled, else SECTORS kinds.
    private fun isLocationCriterion(criterion: FilterItem): Boolean =
        !configRepository.isWhereSearchEnabled()
                && if (configRepository.isLocationsListEnabled()) {
            criterion.criterionType == FilterSectionKind.LOCATIONS
        } else {
            criterion.criterionType == FilterSectionKind.SECTORS
        }

    // Replaces the criteria only: no page reset, no publish, reload type unchanged.
    fun setCriteria(criteria: SearchCriteriaModel) {
        this.criteria = criteria
    }

    fun setReloadType(reloadType: SearchFiltersChange) {
        this.reloadType = reloadType
    }

}

package com.stepstone.feature.resultlist.data

import io.reactivex.subjects.PublishSubject
import app.data.repository.ConfigRepository
import app.data.repository.SearchParamsRepository
import app.listing2.AutoSuggestModel
import app.listing2.SCSearchParamsModel
import app.listing2.SearchFiltersChange
import io.reactivex.Observable
import com.stepstone.base.db.model.CriterionEntry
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

    // Every call to updateCriteria and changeSorting pushes fresh params here. setPage and
    // resetPage do not emit.
    private val searchParamsStream = PublishSubject.create<SCSearchParamsModel>()
    private var pageNumber = 0
    private var criteria = SearchCriteriaModel()
    private var sorting = SortingOption.RELEVANCE_DESCENDING
    private var reloadType = SearchFiltersChange.SAME_FILTERS

    override fun observeSearchParams(): Observable<SCSearchParamsModel> = searchParamsStream

    override fun getSearchParams(): SCSearchParamsModel = buildSearchParams()

    // Any change to the criteria restarts paging at page 0 before the params are emitted.
    override fun updateCriteria(newCriteria: SearchCriteriaModel, newReloadType: SearchFiltersChange) {
        setCriteria(newCriteria)
        setReloadType(newReloadType)
        pageNumber = 0
        searchParamsStream.onNext(buildSearchParams())
    }

    // Appends the current location criteria to the given filters, then drops duplicates
    override fun keepLocationCriteria(filters: MutableList<SearchFilter>) {
        // The list passed in is mutated by this call as well as used to build the new criteria.
        filters.addAll(getCriteria().filterItems.filter { isLocationCriterion(it.criterion) })
        updateCriteria(getCriteria().copy(filterItems = filters.distinct().toMutableList()), SearchFiltersChange.FILTERS_CHANGED)
    }

    // Appends the current non-location criteria to the given criteria, then drops duplicates
    override fun keepNonLocationCriteria(criteria: MutableList<SearchFilter>) {
        criteria.addAll(getCriteria().filterItems.filter { !isLocationCriterion(it.criterion) })
        updateCriteria(getCriteria().copy(filterItems = criteria.distinct().toMutableList()), SearchFiltersChange.SAME_FILTERS)
    }

    override fun updateWhere(where: String) {
        updateCriteria(getCriteria().copy(where = where), SearchFiltersChange.SAME_FILTERS)
    }

    override fun changeSorting(sorting: SortingOption) {
        setSortingOption(sorting)
        pageNumber = 0
        setReloadType(SearchFiltersChange.SAME_FILTERS)
        searchParamsStream.onNext(buildSearchParams())
    }

    override fun updateWhereAndPage(where: String, radius: Int) {
        updateCriteria(getCriteria().copy(where = where, radius = radius), SearchFiltersChange.SAME_FILTERS)
    }

    override fun updateWhat(what: AutoSuggestModel) {
        updateCriteria(getCriteria().copy(what = what), SearchFiltersChange.SAME_FILTERS)
    }

    // Stores the page after the given one. For example, setPage(2) makes the next request load
    // page 3.
    override fun setPage(page: Int) {
        pageNumber = page + 1
    }

    override fun resetPage() {
        pageNumber = 0
    }

    override fun isFirstPage(): Boolean = pageNumber == 0

    override fun getCriteria(): SearchCriteriaModel = criteria

    fun getSorting(): SortingOption = sorting

    override fun getReloadType(): SearchFiltersChange = reloadType

    private fun buildSearchParams(): SCSearchParamsModel = SCSearchParamsModel(
        searchCriteriaModel = getCriteria(),
        pageToLoad = pageNumber,
        sortKey = getSorting().key.keyName,
        sortOrder = getSorting().sortOrder.value,
        shouldRequestOffersFromMainSectionOnly = false
    )

    // Always false when location search is disabled. Otherwise config decides whether LOCATIONS or
    // SECTORS counts as the location section.
    private fun isLocationCriterion(criterion: CriterionEntry): Boolean =
        !configRepository.isLocationSearchDisabled()
                && if (configRepository.isLocationsFirst()) {
            criterion.type == FilterSectionKind.LOCATIONS
        } else {
            criterion.type == FilterSectionKind.SECTORS
        }

    fun setCriteria(criteria: SearchCriteriaModel) {
        this.criteria = criteria
    }

    fun setSortingOption(sorting: SortingOption) {
        this.sorting = sorting
    }

    fun setReloadType(reloadType: SearchFiltersChange) {
        this.reloadType = reloadType
    }

}

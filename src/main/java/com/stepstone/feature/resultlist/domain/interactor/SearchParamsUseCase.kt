/*
 * Gives the result list a single entry point to SearchParamsRepository for reading the
 * filter-change type, the criteria and the params model, and for writing the page, sorting and
 * criteria. Each call goes straight to the repository, so all state lives there.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.data.repository.SearchParamsRepository
import app.listing2.SCSearchParamsModel
import app.listing2.SearchFiltersChange
import com.stepstone.base.domain.model.SearchCriteriaModel
import javax.inject.Inject
import app.jobsearch.SortingOption

class SearchParamsUseCase @Inject constructor(
    private val searchParamsRepository: SearchParamsRepository,
) {

    fun getSearchType(): SearchFiltersChange = searchParamsRepository.getFiltersChange()

    /**
     * Never null: when the repository holds no criteria, a new default SearchCriteriaModel is
     * returned.
     */
    val criteria: SearchCriteriaModel
        get() = searchParamsRepository.getCriteria() ?: SearchCriteriaModel()

    val searchModel: SCSearchParamsModel
        get() = searchParamsRepository.getParams()

    fun setPageIndex(pageIndex: Int) {
        searchParamsRepository.setPage(pageIndex)
    }

    fun hasStoredParams(): Boolean = searchParamsRepository.hasParams()

    fun clearParams() {
        searchParamsRepository.clearParams()
    }

    fun updateCriteria(newCriteria: SearchCriteriaModel) {
        // Always stored with SAME_FILTERS as the change type.
        searchParamsRepository.setCriteria(newCriteria, SearchFiltersChange.SAME_FILTERS)
    }

    fun setSorting(sorting: SortingOption) {
        searchParamsRepository.setSortingOption(sorting)
    }
}

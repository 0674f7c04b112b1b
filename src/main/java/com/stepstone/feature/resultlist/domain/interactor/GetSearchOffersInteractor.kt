/*
 * Passes calls straight to JobSearchRepository: the property exposes the repository's current
 * results, the function starts a search for the given parameters, and clearing calls the
 * repository's refresh.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.listing2.SCSearchParamsModel
import app.listing2.SearchResultsDataModel
import io.reactivex.Single
import search.list.JobSearchRepository
import toothpick.InjectConstructor

@InjectConstructor
class GetSearchOffersInteractor constructor(private val searchResultsRepository: JobSearchRepository) {

    val searchOffers: Single<SearchResultsDataModel>
        get() = searchResultsRepository.results

    fun searchOffers(model: SCSearchParamsModel): Single<SearchResultsDataModel> = searchResultsRepository.searchJobs(model)

    fun clearSearchResults() {
        searchResultsRepository.refresh()
    }
}

/*
 * Serves JobSearchRepository by always querying the network and caching each successful result
 * under its params. results reads that cache back, and refresh clears it.
 */
package com.stepstone.feature.resultlist.data

import app.listing2.SCSearchParamsModel
import app.listing2.SearchResultsDataModel
import io.reactivex.Single
import search.list.JobSearchRepository
import toothpick.InjectConstructor

@InjectConstructor
class SearchResultsDataProxyRepository(
    private val localRepository: SearchResultsDataLocalRepository,
    private val networkRepository: SearchResultsDataNetworkRepository
) : JobSearchRepository {

    override fun searchJobs(params: SCSearchParamsModel): Single<SearchResultsDataModel> {
        return networkRepository.getSearchResultsData(params)
            .doOnSuccess { localRepository.cacheData(params, it) }
    }

    override val results: Single<SearchResultsDataModel>
        get() {
            // An empty cache and a failed cache read both turn into a default
            // SearchResultsDataModel.
            return localRepository.getCachedData()
                .toSingle(SearchResultsDataModel())
                .onErrorReturnItem(SearchResultsDataModel())
        }

    override fun refresh() {
        localRepository.clear()
    }

}

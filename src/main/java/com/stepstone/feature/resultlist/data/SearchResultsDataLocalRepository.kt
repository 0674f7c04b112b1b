/*
 * Caches one search result with the params that produced it, so consecutive pages of the same
 * search accumulate into one data model. cacheData either merges into the cached entry or replaces
 * it, getCachedData reads it and clear drops it.
 */
package com.stepstone.feature.resultlist.data

import app.di3.FragmentScope
import app.listing2.SCSearchParamsModel
import app.listing2.SearchResultsDataModel
import io.reactivex.Maybe
import javax.inject.Singleton
import toothpick.InjectConstructor

@FragmentScope
@Singleton
@InjectConstructor
class SearchResultsDataLocalRepository {

    private var cachedResult: Pair<SCSearchParamsModel, SearchResultsDataModel>? = null

    fun clear() {
        cachedResult = null
    }

    fun getCachedData(): Maybe<SearchResultsDataModel> =
        cachedResult?.let { Maybe.just(it.second) } ?: Maybe.empty()

    // Merges into the cached data when the params ask for the next page of the cached search
    fun cacheData(params: SCSearchParamsModel, dataModel: SearchResultsDataModel) {
        val previousCachedResult = cachedResult
        cachedResult =
            if (isSameParams(previousCachedResult?.first, params))
                // The non-null assertion holds because isSameParams is false when nothing is
                // cached.
                params to previousCachedResult!!.second.merge(dataModel)
            else params to dataModel
    }

    /**
     * E.g. cached page 2 and new page 3 with equal criteria, sort key, sort order and section flag
     * merge; a new page 2 or page 4 replaces the cache instead.
     */
    private fun isSameParams(cachedSearchParamsModel: SCSearchParamsModel?, newSearchParamsModel: SCSearchParamsModel) =
        cachedSearchParamsModel != null &&
                cachedSearchParamsModel.searchCriteriaModel == newSearchParamsModel.searchCriteriaModel &&
                cachedSearchParamsModel.sortKey == newSearchParamsModel.sortKey &&
                cachedSearchParamsModel.sortOrder == newSearchParamsModel.sortOrder &&
                cachedSearchParamsModel.shouldRequestOffersFromMainSectionOnly == newSearchParamsModel.shouldRequestOffersFromMainSectionOnly &&
                cachedSearchParamsModel.pageToLoad + 1 == newSearchParamsModel.pageToLoad
}

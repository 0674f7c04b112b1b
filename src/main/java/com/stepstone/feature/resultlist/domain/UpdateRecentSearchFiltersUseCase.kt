/*
 * Rewrites the latest recent search with a newly selected set of filters and stores it again,
 * pushing the same filters into the search parameters. buildUseCaseCompletable loads the recent
 * search and applyFilters builds the updated search. The result of insertRecentSearch then picks
 * updateSearch or removeSearch, all subscribed on the IO scheduler.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import app.data.repository.RecentSearchRepository
import app.data.repository.SearchParamsRepository
import app.function.CompletableUseCase

class UpdateRecentSearchFiltersUseCase @Inject
constructor(private val recentSearchRepository: RecentSearchRepository,
            private val searchParamsRepository: SearchParamsRepository,
            private val dateProvider: SCDateProvider,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread,
            rxFactory: SCRxFactory)
    : CompletableUseCase<HashMap<FilterSection, ArrayList<FilterItem>>>(threadExecutor, postExecutionThread, rxFactory) {

    // Kept from the constructor, which also hands it to the base class, so the Completable can be
    // subscribed on its IO scheduler.
    private val rxFactory: SCRxFactory

    init {
        this.rxFactory = rxFactory
    }

    // Builds a SavedSearch whose criteria are the SearchFilters of every section concatenated in
    // HashMap iteration order, which is unspecified; an empty map yields empty criteria.
    // setFilters is called here as a side effect, so it runs inside the stream before the insert.
    private fun applyFilters(recentSearch: SavedSearch,
                             selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>): SavedSearch {
        val savedSearch = SavedSearch(recentSearch)
        val searchFilters = ArrayList<SearchFilter>()
        for (filterItems in selectedFilters.values) {
            searchFilters.addAll(SearchFilter.fromFilterItemList(filterItems))
        }

        savedSearch.criteria = searchFilters
        savedSearch.dateExecuted = dateProvider.currentTimeMillis()

        searchParamsRepository.setFilters(searchFilters)

        return savedSearch
    }

    override fun buildUseCaseCompletable(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?): Completable {
        // A null map throws while the Completable is being built, so the error reaches the caller
        // directly instead of through onError.
        return if (selectedFilters != null) {
            // A failed result is dropped by filter, so the chain completes without touching any
            // repository.
            recentSearchRepository.getRecentSearchesResult()
                    .filter{ it.isSuccess }
                    .map{ it.value }
                    .map { recentSearch -> applyFilters(recentSearch, selectedFilters) }
                    .flatMapCompletable { updatedRecentSearch ->
                        recentSearchRepository.insertRecentSearch(updatedRecentSearch)
                                .flatMapCompletable { existingRecentSearches ->
                                    if (existingRecentSearches.isEmpty()) {
                                        recentSearchRepository.updateSearch(updatedRecentSearch)
                                    } else {
                                        // an equal search is already stored, only its execution time is refreshed
                                        recentSearchRepository.removeSearch(existingRecentSearches.first().searchId)
                                    }
                                }
                    }
                    .subscribeOn(rxFactory.ioScheduler())
        } else {
            throw IllegalStateException("SelectedFilters should not be null")
        }
    }
}

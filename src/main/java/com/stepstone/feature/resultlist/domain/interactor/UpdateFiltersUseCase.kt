/*
 * Applies selected search filters, given as parameter names mapped to comma-separated values, to
 * the most recent saved search. When connected, it loads all filter sections (refreshing once if
 * none are stored) and resolves the selected values to FilterItem objects grouped by section. It
 * then builds a SavedSearch from the recent one with those filters and the current time, pushes
 * the filters into the search params repository, and inserts or updates the recent search.
 * Offline, it fails at once with a no-connection error.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.data.repository.FiltersRepository
import app.data.repository.RecentSearchRepository
import app.data.repository.SearchParamsRepository
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import app.session.SCRequestResponseError
import app.util.toArrayList
import io.reactivex.Completable
import io.reactivex.Single
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject

class UpdateFiltersUseCase @Inject constructor(
    private val filtersRepository: FiltersRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val connectionChecker: SCConnectionChecker,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
) : CompletableUseCase<Map<String, String>>(threadExecutor, postExecutionThread, rxFactory) {

    companion object

    /**
     * Splits each value on commas, so "a,b" gives ["a","b"] and "a" gives ["a"]; "a," gives
     * ["a",""], and an empty string gives [""].
     */
    private fun mapFilterValues(selectedFilters: Map<String, String>): Map<String, List<String>> =
        HashMap<String, List<String>>().also { filterValuesMap ->
            selectedFilters.forEach { (key: String, value: String) ->
                if (value.contains(",")) {
                    filterValuesMap[key] = value.split(",").toArrayList()
                } else {
                    filterValuesMap[key] = listOf(value)
                }
            }
        }

    /**
     * The trailing observeOn moves downstream completion onto the rx factory's IO scheduler.
     */
    private fun fetchAndProcessFilters(selectedFilters: Map<String, String>): Completable =
        filtersRepository.getAllFilters()
            .flatMap { filtersSection ->
                if (filtersSection.isEmpty()) {
                    filtersRepository.refreshFilters()
                        .andThen(filtersRepository.getAllFilters())
                } else {
                    Single.just(filtersSection)
                }
            }
            .map { filterSections: List<FilterSection> ->
                groupSelectedFiltersBySection(filterSections, mapFilterValues(selectedFilters))
            }
            .flatMapCompletable { filtersMap: HashMap<FilterSection, ArrayList<FilterItem>> ->
                updateRecentSearch(filtersMap)
            }
            .observeOn(rxFactory.ioScheduler())

    private fun groupSelectedFiltersBySection(
        filterSections: List<FilterSection>,
        selectedFilters: Map<String, List<String>>,
    ): HashMap<FilterSection, ArrayList<FilterItem>> {
        // Search parameter keys are translated to the server ids of the filter sections
        val groupedFilters = mutableMapOf<String, List<String>>().apply {
            selectedFilters.forEach {
                // Keys with no mapping pass through unchanged; if "cities" and "geocity" both
                // appear, the one put last in iteration order replaces the other.
                when (it.key) {
                    "disciplines" -> put("sector", it.value)
                    "cities" -> put("geocity", it.value)
                    "contractTypes" -> put("statute", it.value)
                    "applicationMethod" -> put("application_method", it.value)
                    "detectedLanguages" -> put("detected_languages", it.value)
                    "regions" -> put("georegion", it.value)
                    "worktypes" -> put("worktype", it.value)
                    "experiences" -> put("experience", it.value)
                    else -> put(it.key, it.value)
                }
            }
        }
        return HashMap<FilterSection, ArrayList<FilterItem>>().apply {
            groupedFilters.forEach {
                val sectionKey: String = it.key
                val filterGroup: List<String> = it.value

                // Sections are matched by serverId and the first match wins; a key with no
                // matching section is dropped.
                val filterSection = filterSections.find { section -> section.serverId == sectionKey }
                val filterItems = filterSection?.items?.filter { value -> filterGroup.contains(value.value) }?.toArrayList()
                // A section is added only when at least one of its item values was selected, so
                // the map never holds an empty list.
                if (!filterItems.isNullOrEmpty()) {
                    filterSection?.let { it ->
                        put(it, filterItems)
                    }
                }
            }
        }
    }

    /**
     * An absent recent search is filtered out, so the chain completes without writing anything.
     */
    private fun updateRecentSearch(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>): Completable =
        recentSearchRepository
            .getRecentSearchesResult()
            .filter { it.isPresent }
            .map { it.get() }
            .flatMapCompletable { recentSearch ->
                copyRecentSearchWithFilters(recentSearch, selectedFilters)
                    .let { updatedRecentSearch -> processRecentSearch(updatedRecentSearch) }
            }

    /**
     * insertRecentSearch emits a list: when it is empty, the new SavedSearch is saved through
     * updateSearch; otherwise, the search whose id comes first in that list is removed.
     */
    private fun processRecentSearch(updatedRecentSearch: SavedSearch): Completable =
        recentSearchRepository.insertRecentSearch(updatedRecentSearch)
            .flatMapCompletable { recentSearch: List<SavedSearch> ->
                if (recentSearch.isEmpty()) {
                    recentSearchRepository.updateSearch(updatedRecentSearch)
                } else {
                    val recentSearchId: Int = recentSearch.first().searchId
                    recentSearchRepository.removeSearch(recentSearchId)
                }
            }

    private fun copyRecentSearchWithFilters(savedSearch: SavedSearch, selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>): SavedSearch {
        val savedSearchCopy = SavedSearch(savedSearch)
        val searchFiltersList = mutableListOf<SearchFilter>()
        // Items from all sections are merged into one SearchFilter list, in the HashMap's
        // iteration order.
        selectedFilters.values.forEach { searchFiltersList.addAll(SearchFilter.fromFilterItemList(it)) }
        savedSearchCopy.criteria = searchFiltersList
        savedSearchCopy.dateExecuted = System.currentTimeMillis()
        // This side effect runs inside a mapping step: the params repository receives the same
        // list as the new criteria before the recent search is stored.
        searchParamsRepository.setFilters(searchFiltersList)
        return savedSearchCopy
    }

    override fun buildUseCaseCompletable(params: Map<String, String>?) =
        if (connectionChecker.isConnected) {
            // A null params map is treated as empty, so no filters are grouped and the recent
            // search is stored with an empty criteria list.
            fetchAndProcessFilters(params ?: emptyMap())
        } else {
            Completable.error(SCRequestResponseError(NoConnectionError()))
        }
}

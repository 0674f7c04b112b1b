/*
 * Holds the result-list filter state: the selected filters grouped by section, the quick-filter
 * items on offer, and whether the search has finished, and derives from them the filter count, the
 * quick filters whose section is selected, and whether quick filters should show. Construction
 * loads the saved recent filters and, when quick filters are enabled, the available sections,
 * which are validated into quick-filter items. Filter changes from the UI, including
 * instant-filter taps, go through updateSelectedFilters, which stores them through the update use
 * case and publishes them only once that completes. onCleared disposes four of the use cases.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.util.SCFilterSectionUtil
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase
import com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase
import com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase
import events.ConsentListener
import app.experiments.FeatureFlag
import sorting.SortingFabMode
import app.contract.FeatureFlags
import timber.log.Timber
import search.QuickFilterType
import app.data.repository.ConfigRepository
import app.jobsearch.SortingOption
import toothpick.InjectConstructor
import app.util.zipLiveData

@InjectConstructor
class FiltersButtonViewModel(
    private val recentSearchFiltersUseCase: GetRecentSearchFiltersUseCase,
    private val updateRecentSearchFiltersUseCase: UpdateRecentSearchFiltersUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val filterSectionUtil: SCFilterSectionUtil,
    private val featureResolver: FeatureFlags,
    private val configRepository: ConfigRepository,
    private val getAvailableFilterSectionsUseCase: GetAvailableFilterSectionsUseCase,
    private val resultListEventTrackingRepository: ConsentListener,
    private val provideValidatedQuickFiltersUseCase: ProvideValidatedQuickFiltersUseCase,
    private val quickFiltersConfigProvider: QuickFiltersConfigProvider
) : ViewModel() {

    /**
     * Written only by the recent-filters load and by a completed update, so it stays null until
     * one of them succeeds.
     */
    private val selectedFiltersData = MutableLiveData<HashMap<FilterSection, ArrayList<FilterItem>>>()
    val selectedFilters: LiveData<HashMap<FilterSection, ArrayList<FilterItem>>> = selectedFiltersData
    val filtersCount = selectedFilters.map { filterSectionUtil.countItems(it) }

    /**
     * Starts as an empty list so shouldShowQuickFilters stays false until validated quick filters
     * arrive.
     */
    private val quickFiltersData = MutableLiveData<List<FilterListItem>>(emptyList())
    val quickFilters: LiveData<List<FilterListItem>> = quickFiltersData

    val visibleQuickFilters = quickFilters.zipLiveData(selectedFilters).map { (quickFilters, selectedFilters) ->
        filterQuickFilters(selectedFilters, quickFilters)
    }

    /**
     * Starts false, so quick filters stay hidden until setSearchFinished(true) is called.
     */
    private val searchFinished = MutableLiveData(false)
    val shouldShowQuickFilters: LiveData<Boolean> = searchFinished.zipLiveData(quickFilters).map { (isSearchFinished, quickFilters) ->
        isQuickFiltersEnabled() && isSearchFinished && quickFilters.isNotEmpty()
    }

    /**
     * Source tag passed to groupByFilter when grouping the loaded recent filters.
     */
    val searchResultsSource = "search_results"

    /**
     * Both loads start on construction, before any observer is attached.
     */
    init {
        loadRecentSearchFilters()
        loadFilterSections()
    }

    /**
     * Keeps the quick filters whose type.sectionId equals the serverId of a selected section; null
     * inputs count as empty. With sections "a" and "c" selected and quick filters for "a" and "b",
     * only the "a" item is returned.
     */
    private fun filterQuickFilters(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?, quickFilters: List<FilterListItem>?): List<FilterListItem> {
        val enabledSections = selectedFilters.orEmpty().keys.map { it.serverId }

        return quickFilters.orEmpty().filter { it.type.sectionId in enabledSections }
    }

    /**
     * The equality check skips re-emitting an equal list, so observers of quickFilters and its
     * derived values get no redundant updates.
     */
    private fun updateQuickFilters(models: List<FilterListItem>) {
        if (quickFiltersData.value != models) {
            quickFiltersData.value = models
        }
    }

    /**
     * Only the items are compared, not the section keys. Differing totals mean a change; otherwise
     * both lists are sorted with PositionComparator and compared pair by pair with equals, so [x,
     * y] against [y, x] counts as unchanged when the comparator puts them in the same order.
     */
    private fun filtersDiffer(
        oldFilters: HashMap<FilterSection, java.util.ArrayList<FilterItem>>,
        newFilters: HashMap<FilterSection, java.util.ArrayList<FilterItem>>
    ): Boolean {
        val oldFilterItems = oldFilters.values.flatten()
        val newFilterItems = newFilters.values.flatten()
        return if (oldFilterItems.size != newFilterItems.size) true
        else {
            val orderedOldFilters = oldFilterItems.sortedWith(FilterItem.PositionComparator())
            val orderedNewFilters = newFilterItems.sortedWith(FilterItem.PositionComparator())
            val hasDifferentItems =
                orderedOldFilters.asSequence().zip(orderedNewFilters.asSequence()).any { (old, new) -> old != new }
            hasDifferentItems
        }
    }

    /**
     * On success the loaded filters are grouped by section and replace the selection; on error the
     * failure is only logged and the selection is left as it was.
     */
    fun loadRecentSearchFilters() {
        recentSearchFiltersUseCase.executeWithActions(
            successAction = { selectedFiltersData.value = filterSectionUtil.groupByFilter(it, searchResultsSource) },
            errorAction = { Timber.e(it, "GetRecentSearchFiltersUseCase Failed") }
        )
    }

    fun setSearchFinished(searchFinished: Boolean) {
        this.searchFinished.value = searchFinished
    }

    fun trackQuickFilterClicked(quickFilterType: QuickFilterType) {
        resultListEventTrackingRepository.onEvent(quickFilterType)
    }

    /**
     * A null selection is treated as empty. When nothing differs, nothing is stored or emitted;
     * otherwise the new map is published only in completeAction, after the update use case
     * finishes, and an error leaves the current selection in place.
     */
    fun updateSelectedFilters(newFilters: HashMap<FilterSection, ArrayList<FilterItem>>) {
        val selectedFilters = selectedFilters.value ?: HashMap()
        if (filtersDiffer(selectedFilters, newFilters)) {
            updateRecentSearchFiltersUseCase.executeWithActions(
                params = newFilters,
                completeAction = { selectedFiltersData.value = newFilters },
                errorAction = { Timber.e(it, "UpdateRecentSearchFiltersUseCase failed") }
            )
        }
    }

    fun setSortingOption(sortingOption: SortingOption) {
        searchParamsUseCase.setSorting(sortingOption)
    }

    /**
     * Spacing comes from SortingFabMode, given the faceted-search flag and the search-results
     * sorting flag.
     */
    fun getQuickFiltersSpacing(): Int =
        SortingFabMode.resolveSortingMode(isSearchFiltersEnabled(), isSearchFiltersHintEnabled())


    fun isQuickFiltersEnabled(): Boolean = quickFiltersConfigProvider.isQuickFiltersEnabled()

    fun isResultListFilterHintEnabled(): Boolean =
        featureResolver.isEnabled(FeatureFlag.SHOW_RESULT_LIST_FILTER_HINT)

    fun isSearchFiltersEnabled() = configRepository.isFacetedSearchEnabled()

    fun isSearchFiltersHintEnabled() = configRepository.isSearchResultsSortingEnabled()

    /**
     * Runs only when quick filters are enabled, chaining available sections into validation and
     * then into updateQuickFilters; neither step has an error action here.
     */
    fun loadFilterSections() {
        if (isQuickFiltersEnabled()) {
            getAvailableFilterSectionsUseCase.executeWithSuccessAction(
                successAction = { filterSectionList ->
                    provideValidatedQuickFiltersUseCase.executeWithSuccessAction(
                        params = filterSectionList,
                        successAction = { updateQuickFilters(it) })
                }
            )
        }
    }

    /**
     * The current selection is copied into a new map, so the map held by selectedFilters is not
     * changed before updateSelectedFilters compares old and new.
     */
    fun onInstantFilterClicked(clickedInstantFilterServerId: String) {
        val selectedFilters = HashMap<FilterSection, ArrayList<FilterItem>>()
            .apply { putAll(selectedFilters.value ?: HashMap()) }

        // first throws if the quick filters hold instant filters but none has this section id; a
        // null list gives null and nothing happens.
        val instantFilter = quickFilters.value
            ?.filterIsInstance<FilterListItem.InstantFilter>()
            ?.first { it.type.sectionId == clickedInstantFilterServerId }

        instantFilter?.let {
            // A visible quick filter means its section is selected, so a tap removes that section,
            // or else sets the section to just this filter item.
            val isApplied = visibleQuickFilters.value.orEmpty().any { it.type.sectionId == clickedInstantFilterServerId }
            if (isApplied) {
                selectedFilters.remove(it.section)
            } else {
                selectedFilters[it.section] = arrayListOf(it.filterItem)
            }
            updateSelectedFilters(selectedFilters)
        }
    }

    /**
     * The four use cases are disposed before the superclass clears.
     */
    override fun onCleared() {
        recentSearchFiltersUseCase.dispose()
        updateRecentSearchFiltersUseCase.dispose()
        getAvailableFilterSectionsUseCase.dispose()
        provideValidatedQuickFiltersUseCase.dispose()
        super.onCleared()
    }
}

/*
 * Drives an autocomplete screen by turning search states from a listening use case into one of
 * four screen states published through LiveData, plus one-off view effects through a single-event
 * stream. onAutoCompleteOpened has to run first: it subscribes an observer for the opened type and
 * builds the strategy used when a non-empty query returns nothing. Each incoming state is sent to
 * a loader. Query results are mapped, the idle state loads recent searches and falls back to
 * popular cities or an empty list, and the predefined state loads fixed entries. Query text enters
 * through onQueryChanged, and the remaining public methods forward tracking calls or map models
 * back.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase.SearchState
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper
import com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.data.repository.ConfigRepository
import util.exhaustive
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import app.livedata.SingleEventLiveData
import app.listing2.AutoSuggestModel
import app.search3.SearchDataSource
import subscriber.SubscriberBase
import app.autocomplete.AutoCompleteViewModel
import app.suggestions.SuggestionViewType
import toothpick.InjectConstructor
import suggest.AutoCompleteListener
import suggest.AutoCompleteTypeListener

@InjectConstructor
internal class SCAutoCompleteFragmentViewModel(
    private val listenAutoCompleteDataUseCase: SCListenForAutoCompleteDataUseCase,
    private val getRecentSearchUseCase: SCGetUniqueRecentSearchUseCase,
    private val getPredefinedSuggestionsListUseCase: GetPredefinedSuggestionsListUseCase,
    private val fetchPopularCitiesUseCase: SCFetchPopularCitiesUseCase,
    private val getCityNameFromLastKnownLocationUseCase: SCGetCityNameFromLastKnownLocationUseCase,
    private val autoCompleteModelMapper: SCAutoCompleteModelMapper,
    private val pageViewTrackingRepository: AutoCompleteTypeListener,
    private val eventTrackingRepository: AutoCompleteListener,
    private val emptySearchStrategyFactory: SCEmptySearchResultStrategyFactory,
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureFlags
) : ViewModel() {

    /**
     * Assigned only in onAutoCompleteOpened and read by publishSuggestions when a non-empty query
     * yields no suggestions, so reaching that branch before the screen is opened throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    internal lateinit var emptySearchResultStrategy: SearchDataSource

    /**
     * One-off signals for the view that are not replayed like screen state; ResetEffect is emitted
     * here when the location-based city lookup fails.
     */
    val effects = SingleEventLiveData<ViewEffect>()

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ViewState>()
    /**
     * Read-only view over mutableScreenState, so only this class can publish states.
     */
    val screenState: LiveData<ViewState> by lazy { mutableScreenState }

    sealed class ViewEffect {
        object DismissEffect : ViewEffect()
        object ResetEffect : ViewEffect()
    }

    /**
     * Each state carries exactly what the view renders: a mapped suggestion list tagged by its
     * origin, or a single city name.
     */
    sealed class ViewState {
        class SuggestionsState(val suggestionsList: List<AutoCompleteViewModel>) : ViewState()
        class CityNameState(val cityName: String) : ViewState()
        class PopularCitiesState(val suggestionsList: List<AutoCompleteViewModel>) : ViewState()
        class HistoryState(val suggestionsList: List<AutoCompleteViewModel>) : ViewState()
    }

    // Forwards every search state of the opened autocomplete to the view model
    inner class AutoCompleteDataObserver(
        private val autoCompleteType: SCAutoCompleteType
    ) : SubscriberBase<SearchState>() {
        /**
         * The type captured at open time travels with every state, which lets idle and predefined
         * states know which list to load.
         */
        override fun onResult(result: SearchState) {
            handleAutoCompleteData(result, autoCompleteType)
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }

    /**
     * Picks the list in order: an empty query clears the list even if suggestions arrived. A query
     * such as "ber" with no suggestions publishes whatever the strategy returns for "ber".
     * Otherwise each server suggestion is mapped. All three cases end in SuggestionsState.
     */
    private fun publishSuggestions(query: String, suggestions: List<AutoSuggestModel>) {
        val viewModelSuggestions = when {
            query.isEmpty() -> emptyList()
            suggestions.isEmpty() -> emptySearchResultStrategy.search(query)
            else -> suggestions.map {
                autoCompleteModelMapper.mapToAutoComplete(it, SuggestionViewType.SERVER_SUGGESTIONS)
            }
        }
        mutableScreenState.value = ViewState.SuggestionsState(viewModelSuggestions)
    }

    private fun fetchCitySuggestions(type: SCAutoCompleteType) {
        // Only each entry's title survives: it is wrapped in an AutoSuggestModel and mapped like a
        // server suggestion. On error an empty SuggestionsState replaces whatever was shown.
        getPredefinedSuggestionsListUseCase.executeWithActions(type, successAction = { criterionEntries ->
            criterionEntries.map {
                AutoSuggestModel(it.title)
            }.map {
                autoCompleteModelMapper.mapToAutoComplete(it, SuggestionViewType.SERVER_SUGGESTIONS)
            }.run {
                mutableScreenState.value = ViewState.SuggestionsState(this)
            }
        }, errorAction = {
            mutableScreenState.value = ViewState.SuggestionsState(emptyList())
        })
    }

    private fun showPopularCitiesOrEmpty(type: SCAutoCompleteType) {
        // Only the Where and SearchBarWhere types fall back to popular cities; every other type
        // ends with an empty list.
        if (type is SCAutoCompleteType.Where || type is SCAutoCompleteType.SearchBarWhere) {
            fetchPopularCities()
        } else {
            mutableScreenState.value = ViewState.SuggestionsState(emptyList())
        }
    }

    /**
     * Entries are tagged HISTORY_SUGGESTIONS and published as HistoryState rather than
     * SuggestionsState, so the view can render them apart.
     */
    private fun showHistorySuggestions(list: List<AutoSuggestModel>) {
        list.map {
            autoCompleteModelMapper.mapToAutoComplete(it, SuggestionViewType.HISTORY_SUGGESTIONS)
        }.run {
            mutableScreenState.value = ViewState.HistoryState(this)
        }
    }

    private fun handleAutoCompleteData(
        input: SearchState,
        type: SCAutoCompleteType
    ) {
        // FreeTextState goes through publishSuggestions with an empty query, which clears the list
        // without touching the empty-result strategy.
        when (input) {
            is SearchState.ResultList -> {
                publishSuggestions(input.input, input.suggestions)
            }
            is SearchState.EmptyList -> {
                publishSuggestions(input.input, emptyList())
            }
            // The onboarding state shows popular cities for any type, unlike the type-restricted
            // fallback used after recent searches.
            SearchState.OnboardingState -> fetchPopularCities()
            SearchState.IdleState -> fetchRecentSearches(type)
            SearchState.PredefinedListState -> fetchCitySuggestions(type)
            SearchState.FreeTextState -> publishSuggestions("", emptyList())
        }.exhaustive
    }

    fun trackAutoCompleteFocused(autoCompleteType: SCAutoCompleteType) {
        eventTrackingRepository.onAutoCompleteTypeRemoved(autoCompleteType)
    }

    fun trackAutoCompleteDismissed(autoCompleteType: SCAutoCompleteType) {
        eventTrackingRepository.onAutoCompleteTypeSelected(autoCompleteType)
    }

    fun mapToSearchModel(autoCompleteViewModel: AutoCompleteViewModel): AutoSuggestModel {
        return autoCompleteModelMapper.mapToAutoSuggestModel(autoCompleteViewModel)
    }

    /**
     * The use case result is mapped at once with NO_SERVER_SUGGESTIONS. An empty result publishes
     * an empty SuggestionsState instead of an empty PopularCitiesState.
     */
    fun fetchPopularCities() {
        fetchPopularCitiesUseCase.execute().map {
            autoCompleteModelMapper.mapToAutoComplete(it, SuggestionViewType.NO_SERVER_SUGGESTIONS)
        }.run {
            when (!isEmpty()) {
                true -> mutableScreenState.value = ViewState.PopularCitiesState(this)
                else -> mutableScreenState.value = ViewState.SuggestionsState(emptyList())
            }
        }
    }

    /**
     * Fallback chain: non-empty history becomes HistoryState, while an empty list or an error goes
     * to popular cities for Where types and to an empty list otherwise.
     */
    fun fetchRecentSearches(autocompleteType: SCAutoCompleteType) {
        getRecentSearchUseCase.executeWithActions(autocompleteType, successAction = { list ->
            when (list.isNotEmpty()) {
                true -> showHistorySuggestions(list)
                else -> showPopularCitiesOrEmpty(autocompleteType)
            }
        }, errorAction = {
            showPopularCitiesOrEmpty(autocompleteType)
        })
    }

    /**
     * Only forwards the text; results come back through the AutoCompleteDataObserver subscribed in
     * onAutoCompleteOpened.
     */
    fun onQueryChanged(query: String) {
        listenAutoCompleteDataUseCase.submitQuery(query)
    }

    /**
     * On success, onSearchCleared is reported before CityNameState is published. On failure the
     * screen state is left as is and the view receives ResetEffect.
     */
    fun loadCityFromLocation() {
        getCityNameFromLastKnownLocationUseCase.executeWithActions(null, successAction = { cityName ->
            eventTrackingRepository.onSearchCleared()
            mutableScreenState.value = ViewState.CityNameState(cityName)
        }, errorAction = {
            effects.value = ViewEffect.ResetEffect
        })
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes the location and recent-search use cases when the view model is destroyed.
        getCityNameFromLastKnownLocationUseCase.dispose()
        getRecentSearchUseCase.dispose()
    }

    fun onAutoCompleteOpened(autoCompleteType: SCAutoCompleteType, isImmediateSearch: Boolean) {
        listenAutoCompleteDataUseCase.execute(
            AutoCompleteDataObserver(autoCompleteType),
            autoCompleteType
        )
        // isImmediateSearch chooses which strategy the factory builds, and the field is reassigned
        // each time the screen opens.
        emptySearchResultStrategy = emptySearchStrategyFactory.createStrategy(isImmediateSearch)
    }

    /**
     * All three checks must pass: the feature flag, the config setting and a non-blank
     * description. A description of only spaces gives false.
     */
    fun isRadiusSearchVisible(autoSuggestModel: AutoSuggestModel): Boolean =
        featureResolver.isEnabled(FeatureFlag.MAP_WITH_RADIUS_ENABLED) &&
            configRepository.isRadiusVisible() &&
            !autoSuggestModel.description.isBlank()

    /**
     * Page views go to a separate listener from the event tracking used by the other track
     * methods.
     */
    fun trackPageView(autoCompleteType: SCAutoCompleteType) {
        pageViewTrackingRepository.onAutoCompleteTypeChanged(autoCompleteType)
    }
}

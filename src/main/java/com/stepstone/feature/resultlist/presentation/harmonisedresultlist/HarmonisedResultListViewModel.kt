/*
 * Backs the harmonised result list screen by holding the current search criteria and a login flag
 * as state flows and by posting navigation and dialog requests as events. On creation it starts
 * listening for recent search criteria, which overwrite the criteria state, and registers a
 * listener that raises the login flag. An autocomplete pick is passed to a use case and also
 * patched straight into the local criteria. Creating a job agent first checks the alert limit and
 * then looks up the top recent search. It ends in one of three events: limit reached, job agent
 * creation, or the search results fallback.
 */
package com.stepstone.feature.resultlist.presentation.harmonisedresultlist

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase
import app.intents.ListingNavigator
import javax.inject.Inject
import app.jobsearch.SearchCriteria
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.livedata.SingleEventLiveData
import app.contract.LoginEvents
import app.data.repository.SearchTracker
import app.rx.CallbackCompletableObserver
import app.rx.SubscriberAdapter
import app.listing2.AutoSuggestModel
import app.tracking.resultlistDynamicResult

internal class HarmonisedResultListViewModel @Inject constructor(
        private val getRecentSearchCriteriaUseCase: GetRecentSearchCriteriaUseCase,
        private val updateSearchParamsWithSearchCriteriaUseCase: UpdateSearchParamsWithSearchCriteriaUseCase,
        private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
        private val getRecentSearchUseCase: GetTopRecentSearchUseCase,
        listenForLoginEventUseCase: SCListenForLoginEventUseCase,
        private val pageViewTrackingRepository: SearchTracker,
        private val listingScreenIntentFactory: ListingNavigator
) : ViewModel() {

    val events = SingleEventLiveData<Event>()
    /**
     * Holds a default SearchCriteriaModel until the recent criteria use case delivers a value or
     * an autocomplete pick edits it, so collectors may see the default first.
     */
    private val searchCriteriaState = MutableStateFlow(SearchCriteriaModel())
    val searchCriteria: StateFlow<SearchCriteriaModel> = searchCriteriaState.asStateFlow()
    /**
     * Becomes true on each login event and stays true until resetLoginEvent clears it, so the
     * screen reacts once per reset.
     */
    private val loginEventState = MutableStateFlow(false)
    val loginEvent: StateFlow<Boolean> = loginEventState.asStateFlow()

    init {
        observeSearchCriteria()
        listenForLoginEventUseCase.execute(LoginListener(), null)
    }

    fun trackSearchResultsPageView(entryPoint: SCSearchResultsScreenEntryPoint, link: Uri?) {
        pageViewTrackingRepository.trackPageView(entryPoint.appEntrySource, link, true)
    }

    fun onAutoCompleteSelected(autoCompleteType: SCAutoCompleteType, autoSuggestModel: AutoSuggestModel, radius: Int?) {
        // The use case result only reaches an empty callback observer, so the local state below is
        // updated at once without waiting for the use case to finish.
        updateSearchParamsWithSearchCriteriaUseCase.execute(CallbackCompletableObserver(), UpdateSearchParamsWithSearchCriteriaUseCase.SearchParams(autoSuggestModel, autoCompleteType, radius))
        updateSearchCriteriaState(autoCompleteType, autoSuggestModel, radius)
    }

    fun onCreateJobAgent(currentSearchCriteria: SearchCriteria) {
        // Both a failed limit check and a lookup failure in openJobAgentCreation fall back to
        // OpenSearchResults.
        checkIfAlertLimitReachedUseCase.executeWithActions(null, successAction = { limitReached ->
            if (limitReached) events.setValue(Event.AlertLimitReached)
            else openJobAgentCreation(currentSearchCriteria)
        }, errorAction = { openSearchResults() })
    }

    fun openJobAd(jobAdId: String) {
        val jobAdIntent = listingScreenIntentFactory.createFromJobAdIntent(jobAdId, resultlistDynamicResult())
        events.setValue(Event.OpenJobAd(jobAdIntent))
    }

    fun openJobSearch() {
        events.setValue(Event.OpenJobSearch)
    }

    fun resetLoginEvent() {
        loginEventState.value = false
    }

    private fun observeSearchCriteria() {
        // Errors are swallowed, so the criteria keep whatever value they last had.
        getRecentSearchCriteriaUseCase.executeWithActions(successAction = {
            searchCriteriaState.value = it
        }, errorAction = { })
    }

    private fun openJobAgentCreation(criteria: SearchCriteria) {
        getRecentSearchUseCase.executeWithActions(
                null,
                successAction = { recentSearch ->
                    if (recentSearch.isPresent) {
                        // Starts from the current state and overlays the caller's criteria. For
                        // example, if criteria.radius is null and the state radius is 25, the
                        // event carries radius 25 together with the caller's what and where.
                        events.setValue(Event.OpenJobAgentCreation(recentSearch.get().searchId, searchCriteria.value.copy(
                                what = searchCriteria.value.what.copy(description = criteria.what),
                                where = criteria.where,
                                radius = criteria.radius ?: searchCriteria.value.radius
                        )))
                    } else {
                        // Without a stored recent search there is no searchId to attach, so the
                        // screen shows plain results instead.
                        openSearchResults()
                    }
                },
                errorAction = {
                    openSearchResults()
                }
        )
    }

    private fun openSearchResults() {
        events.setValue(Event.OpenSearchResults)
    }

    private fun updateSearchCriteriaState(autoCompleteType: SCAutoCompleteType, autoSuggestModel: AutoSuggestModel, radius: Int?) {
        // Picks the field by autocomplete type. For example, a Where pick of Berlin with radius 10
        // sets where to Berlin and radius to 10. Other types leave what and where unchanged, but a
        // non-null radius still applies.
        searchCriteriaState.update {
            when (autoCompleteType) {
                SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat -> it.copy(what = it.what.copy(description = autoSuggestModel.description))
                SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere -> it.copy(where = autoSuggestModel.description)
                else -> it
            }.run {
                if (radius != null) copy(radius = radius)
                else this
            }
        }
    }

    // Flags that a login happened so the screen can react to it
    inner class LoginListener : SubscriberAdapter<LoginEvents.LoginEventResult>() {
        override fun onNext(loginEvent: LoginEvents.LoginEventResult) {
            loginEventState.value = true
        }
    }

    /**
     * One-shot requests posted to events. Only OpenJobAgentCreation and OpenJobAd carry data: the
     * recent search id with merged criteria, or a ready intent.
     */
    sealed class Event {
        data class OpenJobAgentCreation(val searchId: Int, val searchCriteria: SearchCriteriaModel) : Event()

        data class OpenJobAd(val intent: Intent) : Event()
        object AlertLimitReached : Event()
        object OpenSearchResults : Event()
        object OpenJobSearch : Event()
    }
}

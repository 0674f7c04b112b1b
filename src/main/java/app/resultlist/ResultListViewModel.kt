/*
 * Holds the result-list screen's UI state in one MutableStateFlow, exposed read-only as state. On
 * creation it clears local history, then copies each web-view notification into
 * partialRefreshEvent. sendWebViewMessage parses incoming web-view messages through the use case.
 * Depending on the message, it records tracking events, saves or unsaves job ads, or sets
 * resultListAction or the login flag, which the clear methods reset. setConfiguration loads the
 * web config for screenName and the given criteria, and skips the load when a config exists and
 * the criteria are unchanged.
 */
package app.resultlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobsearch.ResultListData
import app.jobsearch.SearchCriteria
import app.jobsearch.WebviewMessage
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.resultlist.usecase.ResultListUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class ResultListViewModel @AssistedInject constructor(
    @Assisted private val screenName: String,
    private val useCase: ResultListUseCase,
    private val webViewNotificationsUseCase: WebViewNotificationsUseCase
) : ViewModel() {

    private val mutableState = MutableStateFlow(ResultListUiState())
    val state: StateFlow<ResultListUiState> = mutableState

    init {
        // clearLocalHistory completes before collection starts. collect then keeps this coroutine
        // suspended while the notification flow is active.
        viewModelScope.launch {
            useCase.clearLocalHistory()
            webViewNotificationsUseCase.notifications.collect { refreshEvent ->
                mutableState.update { it.copy(partialRefreshEvent = refreshEvent) }
            }
        }
    }

    /**
     * Each result field overrides the current criteria, and a missing one falls back to the
     * current value, then to an empty string (radius falls back to null). Example: whatText
     * "nurse", whereText null, current where "Berlin" gives what "nurse", where "Berlin".
     */
    private fun updateStateFromResult(result: ResultListData) {
        val currentCriteria = state.value.searchCriteria
        val newCriteria = SearchCriteria(
            what = result.whatText ?: currentCriteria?.what ?: "",
            where = result.whereText ?: currentCriteria?.where ?: "",
            radius = result.radius?.toInt() ?: currentCriteria?.radius
        )
        // Criteria and the job-agent action are set in one update, so collectors never see one
        // without the other.
        mutableState.update { 
            it.copy(
                searchCriteria = newCriteria,
                resultListAction = ResultListAction.OpenJobAgentCreation(newCriteria)
            ) 
        }
    }

    fun clearTransientState() {
        mutableState.update { it.copy(partialRefreshEvent = null) }
    }

    /**
     * The action set by sendWebViewMessage or updateStateFromResult stays in state until this is
     * called.
     */
    fun clearPendingState() = mutableState.update {
        it.copy(
            resultListAction = null
        )
    }

    /**
     * Resets the login-banner flag and currentJobId together, leaving other fields as they are.
     */
    fun clearSearchError() {
        mutableState.update {
            it.copy(
                isLoginBannerClicked = false,
                currentJobId = null
            )
        }
    }

    fun onWhatClicked() = useCase.trackLoadedMoreData()

    @Suppress("MemberVisibilityCanBePrivate")
    fun onWhereClicked() = useCase.trackResultsRefreshed()

    /**
     * Each call launches its own coroutine and returns its Job; the pairs from one parse are
     * handled in order.
     */
    fun sendWebViewMessage(webViewMessage: WebViewMessage) = viewModelScope.launch {
        useCase.parseMessage(webViewMessage).collect { (webviewMessage, result) ->
            when (webviewMessage) {
                WebviewMessage.OPEN_JOB_AD -> {
                    useCase.trackFilterSetEvent()
                    // With a null jobAdId the tracking call still happens but no action is set.
                    result.jobAdId?.let {
                        mutableState.update { current ->
                            current.copy(resultListAction = ResultListAction.OpenJobAd(it))
                        }
                    }
                }
                WebviewMessage.SAVE_JOB_AD -> useCase.saveJobAdLocally(result.jobAdDetails)
                WebviewMessage.UNSAVE_JOB_AD -> useCase.saveJobAdId(result.jobAdId)
                WebviewMessage.OPEN_LOGIN -> {
                    useCase.trackFilterRemovedEvent()
                    mutableState.update { it.copy(isLoginBannerClicked = true) }
                }
                WebviewMessage.CREATE_JOB_AGENT -> {
                    useCase.trackListClosed()
                    updateStateFromResult(result)
                }
                WebviewMessage.FILTER_SET -> {
                    useCase.trackResultsShown()
                    useCase.trackSearchPerformed(resultListData = result)
                }
                WebviewMessage.FILTER_REMOVED -> useCase.trackSearchPerformed(resultListData = result)
                WebviewMessage.SEARCH_PERFORMED -> useCase.trackSearchResults(resultListData = result)
                WebviewMessage.LOADED_MORE_DATA -> {
                    useCase.trackListPositionReset()
                }
                else -> { /* no-op */ }
            }
        }
    }

    fun setConfiguration(
        searchCriteria: SearchCriteria
    ) {
        // A load runs only when no config exists yet or the criteria differ by equals from the
        // stored ones.
        if (
            state.value.webViewConfig == null || state.value.searchCriteria != searchCriteria
        ) {
            viewModelScope.launch {
                // The config and the criteria it was built from are written together once the load
                // returns.
                val config = useCase.getResultListWebConfig(screenName, searchCriteria)
                mutableState.update {
                    it.copy(
                        webViewConfig = config,
                        searchCriteria = searchCriteria
                    )
                }
            }
        }
    }

    /**
     * Dagger supplies the use cases; the caller passes only screenName.
     */
    @AssistedFactory
    interface ResultListViewModelFactory {

        fun create(@Assisted screenName: String): ResultListViewModel
    }
}

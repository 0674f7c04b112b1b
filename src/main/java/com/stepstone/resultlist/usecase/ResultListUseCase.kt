/*
 * Connects the result-list web view to the app's repositories and analytics. It builds the web
 * view configuration from search criteria, adding the web tracking identity to the address. It
 * turns incoming web view messages into typed events, and for some events it stores the selected
 * filters first. It reports search and list events to the AnalyticsSink as maps of "search.*"
 * keys, and it saves job ads through the local repository. The class keeps no mutable state of its
 * own, so every call depends only on its arguments and the injected collaborators.
 */
package com.stepstone.resultlist.usecase

import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.resultlist.repository.networking.ResultListNetworkRepository
import javax.inject.Inject
import app.jobsearch.JobAdDetails
import app.jobsearch.ResultListData
import app.jobsearch.SearchCriteria
import app.jobsearch.SortingOption
import app.jobsearch.WebviewMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resultlist.ResultListRepository
import timber.log.Timber
import app.tracking.analytics.AnalyticsSink
import ui.webview.WebViewConfig
import ui.webview.WebViewScreenMetaData

class ResultListUseCase @Inject constructor(
    private val networkRepository: ResultListNetworkRepository,
    private val trackingRepository: AnalyticsSink,
    private val localRepository: ResultListRepository,
    private val webTrackingProvider: AdobeCatalystWebTrackingProvider,
    private val messageMapper: ResultListWebViewMessageMapper
) {

    /**
     * Takes the built URI and swaps it for one carrying the identity that webTrackingProvider
     * appends, using copy to keep the config's other fields. It then wraps that URI in a
     * WebViewConfig whose event names are prefixed with COLLECTION_NAME.
     */
    internal suspend fun getResultListWebConfig(screenName: String, searchCriteria: SearchCriteria) =
        networkRepository.buildResultListUri(searchCriteria)
            .run {
                copy(uri = webTrackingProvider.appendAdobeSiteCatalystIdentityForUri(uri))
            }
            .run {
                WebViewConfig(
                    uri = uri,
                    screenMetaData = WebViewScreenMetaData(
                        screenName = screenName,
                        eventNamePrefix = COLLECTION_NAME
                    )
                )
            }

    /**
     * Sends only the base map from buildTrackingMap through trackState. It adds no results event
     * and no sorting, unlike trackSearchResults.
     */
    fun trackSearchPerformed(resultListData: ResultListData) {
        buildTrackingMap(resultListData)
            .let { trackingRepository.trackState(it) }
    }

    fun trackResultsShown() {
        trackingRepository.reset()
    }

    fun trackListClosed() {
        trackingRepository.clearSession()
    }

    /**
     * Sets list position "0_resultList" as a super property. Every map from buildTrackingMap
     * carries "1_resultList" under the same key.
     */
    fun trackListPositionReset() {
        mapOf(KEY_LIST_POSITION to VALUE_LIST_POSITION_RESET)
            .also {
                trackingRepository.setSuperProperties(it)
            }
    }

    fun trackFilterSetEvent() {
        trackingRepository.trackEvent(mutableMapOf())
    }

    fun trackFilterRemovedEvent() {
        trackingRepository.trackLink(mutableMapOf())
    }

    fun trackLoadedMoreData() {
        trackingRepository.pause()
    }

    fun trackResultsRefreshed() {
        trackingRepository.flush()
    }

    fun trackSearchResults(resultListData: ResultListData) {
        buildTrackingMap(resultListData).apply {
            addResultsEvent(
                resultListData.jobAdIds.let { it != null && it.isEmpty() }
            )
            // When sorting is null, no sorting key is added.
            resultListData.sorting?.let { addSortingParam(it) }
        }.let { trackingMap ->
            trackingRepository.setUserProperties(trackingMap)
        }
    }

    /**
     * Missing what or where text becomes a placeholder, so whatText=null with whereText="Berlin"
     * gives keyword "none_keyword_what" and location "Berlin". The keys for results returned,
     * search type and filters are added only when their values are non-null.
     */
    private fun buildTrackingMap(resultListData: ResultListData) =
        mutableMapOf<String, String>().apply {
            resultListData.resultsReturned?.toInt()?.also {
                put(KEY_RESULT_RETURNED, resultListData.resultsReturned.toString())
            }
            put(KEY_KEYWORD, resultListData.whatText ?: VALUE_NONE_KEYWORD_WHAT)
            put(KEY_LOCATION, resultListData.whereText ?: VALUE_NONE_KEYWORD_WHERE)
            put(KEY_RADIUS, resultListData.radius.toString())
            resultListData.searchType?.also { put(KEY_TYPE, it) }
            resultListData.searchFilters?.also { put(KEY_FILTERS, it) }
            put(KEY_LIST_POSITION, VALUE_LIST_POSITION_RESULT)
        }

    private fun MutableMap<String, String>.addResultsEvent(noResults: Boolean) {
        if (noResults) {
            put(KEY_NO_RESULTS_EVENT, VALUE_RESULTS_EVENT_NO_RESULTS)
        } else {
            put(KEY_RESULTS_EVENT, VALUE_RESULTS_EVENT_SUCCEEDED)
        }
    }

    private fun MutableMap<String, String>.addSortingParam(sorting: String) {
        // A sorting key that matches neither option leaves the map without search.sorting.
        when (sorting) {
            SortingOption.DATE_DESCENDING.key.keyName
            -> {
                put(KEY_SORTING, VALUE_SORTING_RECENT)
            }

            SortingOption.RELEVANCE_DESCENDING.key.keyName -> {
                put(KEY_SORTING, VALUE_SORTING_RELEVANT)
            }
        }
    }


    /**
     * The returned flow is cold, so the mapping and any filter update run again each time it is
     * collected.
     */
    suspend fun parseMessage(message: WebViewMessage): Flow<Pair<WebviewMessage?, ResultListData>> =
        flow {

            val (eventName,data) = messageMapper.mapMessage(message)

            // Filters coming with these events are persisted before the message is emitted
            when (eventName) {
                WebviewMessage.CREATE_JOB_AGENT,
                WebviewMessage.FILTER_SET,
                WebviewMessage.FILTER_REMOVED -> {
                    // A null selectedFilters leaves the stored filters unchanged. A non-null map,
                    // even an empty one, is passed to updateFilters as it is.
                    data.selectedFilters?.let {
                        localRepository.updateFilters(it)
                    }
                }

                else -> {}
            }
            emit(messageMapper.mapMessage(message))
        }

    /**
     * Resets the stored filters by writing an empty map.
     */
    suspend fun clearLocalHistory() {
        localRepository.updateFilters(emptyMap())
    }

    fun saveJobAdId(jobAdId: String?) {
        jobAdId?.let {
            localRepository.unsaveJobAd(it)
            trackJobAdUnsaved(it)
        }
    }


    /**
     * A null argument does nothing. The save is tracked only after saveFavouriteJobAd returns. An
     * IllegalArgumentException is logged and swallowed, which skips the tracking, while any other
     * exception reaches the caller.
     */
    internal suspend fun saveJobAdLocally(jobAdDetails: JobAdDetails?) {
        jobAdDetails?.let {
            try {
                localRepository.saveFavouriteJobAd(it)
                trackJobAdSaved(it.id)
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Failed to save job ad locally: Invalid job ad details")
            }
        }
    }

    private fun trackJobAdSaved(jobAdId: String) {
        trackingRepository.trackAction(pageName = jobAdId)
    }

    private fun trackJobAdUnsaved(jobAdId: String) {
        trackingRepository.trackPage(jobAdId)
    }

    /**
     * The two results events share the value "1". Which key is present tells whether there were
     * results.
     */
    companion object {
        private const val KEY_NO_RESULTS_EVENT = "search.noresultsevent"
        private const val KEY_RESULTS_EVENT = "search.resultsevent"
        private const val KEY_RESULT_RETURNED = "search.resultsreturned"
        private const val KEY_KEYWORD = "search.keyword"
        private const val KEY_LOCATION = "search.location"
        private const val KEY_RADIUS = "search.radius"
        private const val KEY_TYPE = "search.type"
        private const val KEY_FILTERS = "search.filters"
        private const val KEY_LIST_POSITION = "search.listposition"
        private const val KEY_SORTING = "search.sorting"

        private const val VALUE_SORTING_RECENT = "job-most-recent"
        private const val VALUE_SORTING_RELEVANT = "job-relevant"
        private const val VALUE_RESULTS_EVENT_NO_RESULTS = "1"
        private const val VALUE_RESULTS_EVENT_SUCCEEDED = "1"
        private const val VALUE_NONE_KEYWORD_WHAT = "none_keyword_what"
        private const val VALUE_NONE_KEYWORD_WHERE = "none_keyword_where"
        private const val VALUE_LIST_POSITION_RESULT = "1_resultList"
        private const val VALUE_LIST_POSITION_RESET = "0_resultList"

        private const val COLLECTION_NAME = "resultList"

    }
}

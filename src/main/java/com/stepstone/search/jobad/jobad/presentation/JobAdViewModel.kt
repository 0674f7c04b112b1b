/*
 * Turns messages from a job-ad web page into screen state. init loads the web config for a job ID,
 * and sendWebKitMessage parses each incoming message through JobAdUseCase. Depending on the event
 * type, a message can change saved-job storage, send a SaveJobEvent through
 * WebViewNotificationsUseCase, and set jobAdAction. Every change is a copy made inside
 * MutableStateFlow.update on one shared flow, observed through uiState. jobAdAction and
 * partialRefreshEvent stay set until one of the clear methods resets them.
 */
package com.stepstone.search.jobad.jobad.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.search.jobad.jobad.usecase.JobAdUseCase
import ui.webview.WebViewConfig
import ui.webview.WebViewScreenMetaData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import jobad.JobAdData
import jobad.JobAdEventType
import ui.webview.SaveJobEvent

class JobAdViewModel(
    private val screenName: String,
    private val trackLoadingTime: Boolean,
    private val userLoggedIn: Boolean,
    private val useCase: JobAdUseCase,
    private val webViewNotificationsUseCase: WebViewNotificationsUseCase,
    private val dateProvider: SCDateProvider,
) : ViewModel() {

    /**
     * Starts from the all-default state, so webViewConfig and currentJobId stay null until the
     * coroutine in init finishes.
     */
    private val mutableState = MutableStateFlow(JobAdUiState())
    /**
     * Same flow instance as mutableState, typed read-only so callers cannot write to it.
     */
    val uiState: StateFlow<JobAdUiState> = mutableState

    /**
     * Time of the last accepted apply click. It starts at 0, so the first click passes whenever
     * the provider's time is at least 500.
     */
    @Volatile
    private var lastUpdateMillis = 0L

    // Ignores repeated apply clicks that arrive within the throttle window
    private fun reduceState(jobAd: JobAdData) {
        val now = dateProvider.currentTimeMillis()
        // Example: with a click accepted at 10000, a click at 10300 is dropped (300 < 500), and
        // one at 10500 is accepted and becomes the new reference. Dropped clicks do not move the
        // window.
        if (now - lastUpdateMillis >= UPDATE_STATE_THROTTLE_MS) {
            lastUpdateMillis = now
            // The performance stored at content load replaces whatever the apply message carried.
            mutableState.update { state ->
                state.copy(
                    jobAdAction = JobAdAction.ApplyOpened(jobAd.copy(performance = state.performance)),
                )
            }
        }
    }

    /**
     * A null ID sends nothing.
     */
    private suspend fun sendSaveJobEvent(jobAdId: String?, isSaved: Boolean) {
        jobAdId?.let { webViewNotificationsUseCase.sendEvent(SaveJobEvent(it, isSaved)) }
    }

    /**
     * Runs as its own coroutine and turns trackLoadingTime off after the first content-loaded
     * event, skipping the update when it is already false.
     */
    private fun onJobAdLoadedHandled(): Job =
        viewModelScope.launch {
            if (uiState.value.trackLoadingTime) {
                mutableState.update { it.copy(trackLoadingTime = false) }
            }
        }

    companion object {
        private const val UPDATE_STATE_THROTTLE_MS = 500L
        /**
         * Matches any URL with /dsa-form anywhere after its start.
         */
        private const val REGEX_JOB_AD_DSA_FORM = ".*/dsa-form.*"
        private const val WEB_VIEW_PREFIX = "jobAd"

        /**
         * Default value of JobAdUiState.supportedExternalUrls.
         */
        val dsaFormUrls = listOf(Regex(REGEX_JOB_AD_DSA_FORM))
    }

    fun sendWebKitMessage(webViewMessage: WebViewMessage): Job =
        viewModelScope.launch {
            // The parse result is destructured into an event type and its data; types without a
            // branch below are ignored.
            useCase.parseWebViewMessage(webViewMessage).let { (type, jobAdData) ->
                when (type) {
                    JobAdEventType.JOB_AD_CONTENT_LOADED -> {
                        // Keeps the page's performance value for later actions, and swaps the
                        // parsed jobAdId for currentJobId, which is null if init has not finished.
                        mutableState.update { state ->
                            state.copy(
                                performance = jobAdData.performance,
                                jobAdAction = JobAdAction.WebPageLoaded(jobAdData.copy(jobAdId = state.currentJobId)),
                            )
                        }
                        onJobAdLoadedHandled()
                    }

                    JobAdEventType.JOB_AD_SAVE_JOB_CLICKED -> {
                        // Storage is updated and the event sent before the action is published, so
                        // the action appears only after both calls return.
                        useCase.storeJobAdId(jobAdData.jobAdId)
                        sendSaveJobEvent(jobAdData.jobAdId, true)
                        mutableState.update { state ->
                            state.copy(
                                jobAdAction = JobAdAction.ExternalUrlOpened(jobAdData.copy(performance = jobAdData.performance ?: state.performance)),
                            )
                        }
                    }

                    JobAdEventType.JOB_AD_UNSAVE_JOB_CLICKED -> {
                        // Mirrors the save branch, with removal and a false saved flag.
                        useCase.removeJobAdId(jobAdData.jobAdId)
                        sendSaveJobEvent(jobAdData.jobAdId, false)
                        mutableState.update { state ->
                            state.copy(
                                jobAdAction = JobAdAction.ShowUri(jobAdData.copy(performance = jobAdData.performance ?: state.performance)),
                            )
                        }
                    }

                    JobAdEventType.JOB_AD_OPEN_JOB_CLICKED -> {
                        // Messages without a job ID produce no action.
                        jobAdData.jobAdId?.let {
                            mutableState.update { state ->
                                state.copy(
                                    jobAdAction = JobAdAction.JobAdOpened(jobAdData),
                                )
                            }
                        }
                    }

                    JobAdEventType.JOB_AD_APPLY_BUTTON_CLICKED -> {
                        reduceState(jobAdData)
                    }

                    else -> Unit
                }
            }
        }

    fun setLoading(loading: Boolean) {
        mutableState.update { it.copy(isLoggedIn = loading) }
    }

    /**
     * Constructor values reach the state only here, once the use-case call returns.
     */
    fun init(jobAdId: String) {
        viewModelScope.launch {
            val jobAdData = useCase.getJobAdWebConfig(jobAdId)
            mutableState.update { state ->
                state.copy(
                    webViewConfig = WebViewConfig(
                        uri = jobAdData.uri,
                        screenMetaData = WebViewScreenMetaData(screenName = screenName, eventNamePrefix = WEB_VIEW_PREFIX),
                    ),
                    screenName = screenName,
                    isLoggedIn = userLoggedIn,
                    currentJobId = jobAdId,
                    trackLoadingTime = trackLoadingTime,
                )
            }
        }
    }

    fun triggerApplyButtonRefetch() {
        // Stores a JavaScript snippet that dispatches an applyButtonRefetch event on the page
        // window. Setting it again before clearing emits nothing, since StateFlow skips equal
        // values.
        mutableState.update { it.copy(partialRefreshEvent = "window.dispatchEvent(new Event('applyButtonRefetch'))") }
    }

    // Called by JobAdView when init sets a screen name: a page
    // shown under a new screen name starts without the previous page's pending refresh script.
    fun onScreenNameChanged() {
        clearPartialRefreshEvent()
    }

    fun clearPartialRefreshEvent() {
        mutableState.update { it.copy(partialRefreshEvent = null) }
    }

    fun clearPendingAction() {
        mutableState.update { it.copy(jobAdAction = null) }
    }

    fun clearJobAdAction() {
        mutableState.update { it.copy(jobAdAction = null) }
    }

    fun clearErrorHandled() {
        mutableState.update { it.copy(errorHandled = false) }
    }

    /**
     * Supplies the per-screen values; the use cases and date provider come from the
     * implementation.
     */
    interface Factory {
        fun create(screenName: String, trackLoadingTime: Boolean, userLoggedIn: Boolean): JobAdViewModel
    }
}

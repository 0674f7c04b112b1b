/*
 * Holds the UI state of a web view screen and watches whether its content finishes loading before
 * a timeout. initialize or onConfigUpdated stores the config and starts the timeout. A
 * content-loaded signal can arrive as the bridge topic "CONTENT_LOADED" or as the message
 * "WebviewHandleContentLoaded"; either one hides progress and records load timing once. If the
 * timeout fires first with no error shown, the state gets a server error. Web view errors,
 * stopLoadingTimer and the timeout set hasError, which drops incoming messages until onUrlChanged
 * or onRefresh clears it.
 */
package com.stepstone.basewebview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flags.NamedValue
import app.flags.TimedFlag
import app.provider.ResourceProvider
import app.tracking.tealium.TealiumEvent
import app.tracking.tealium.TealiumEventType
import app.util2.ErrorCallback
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
import com.stepstone.basewebview.usecase.WebViewTrackingUseCase
import com.stepstone.basewebview.util.LoadingTimeTracker
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import tracking3.TrackerType
import ui.webview.WebViewConfig
import webview.WebViewError
import webview3.toTrackingEvent

abstract class BaseViewModel(
    private val userAgentProviderService: NamedValue,
    private val featureConfigService: TimedFlag,
    private val crashReporter: ErrorCallback,
    private val webViewTrackingUseCase: WebViewTrackingUseCase,
    private val timeTracker: LoadingTimeTracker,
    private val globalBridgePlugin: GlobalBridgePlugin,
    appCoroutineDispatchers: ResourceProvider,
) : ViewModel() {

    // UI state; derived classes reach it through [state]
    private val stateFlow = MutableStateFlow(WebViewUiState())
    val stateFlowReadOnly: StateFlow<WebViewUiState> = stateFlow

    /**
     * Derived classes get the same flow instance as stateFlowReadOnly, so their updates reach the
     * UI directly.
     */
    protected val state: MutableStateFlow<WebViewUiState> get() = stateFlow

    @Volatile
    private var hasError: Boolean = false

    /**
     * The spare buffer of 10 lets emit return without suspending while trackEvent is still busy
     * with an earlier event.
     */
    private val sharedFlow = MutableSharedFlow<TealiumEvent>(extraBufferCapacity = 10)

    /**
     * With replay = 1, a new collector of webViewMessageFlow immediately receives the latest
     * forwarded message.
     */
    private val messageEvents = MutableSharedFlow<WebViewMessage>(replay = 1, extraBufferCapacity = 10)

    val webViewMessageFlow: SharedFlow<WebViewMessage> = messageEvents

    /**
     * Ensures screen timing is tracked at most once per load; the timeout raises an error only
     * while this is false.
     */
    @Volatile
    private var contentLoadedTracked: Boolean = false

    /**
     * NonCancellable lets tracking calls finish even after viewModelScope is cancelled, for
     * example once onCleared has run.
     */
    private val ioDispatcher = NonCancellable + appCoroutineDispatchers.secondary

    init {
        viewModelScope.launch {
            // Shared flows never complete, so the tracking collector needs its own child
            // coroutine, or the bridge collection below would never start.
            launch {
                sharedFlow.collect { event ->
                    webViewTrackingUseCase.trackEvent(event)
                }
            }

            // Every other topic name is ignored.
            globalBridgePlugin.events.collect { incomingEvent ->
                when (incomingEvent.topicName) {
                    "CONTENT_LOADED" -> handleContentLoadedEvent()
                }
            }
        }
    }

    /**
     * Uses featureConfigService.timestamp as the delay; an earlier content-loaded signal or a
     * shown error makes the callback a no-op.
     */
    private fun scheduleContentLoadingTimeout() {
        timeTracker.executeOnTimeout(viewModelScope, featureConfigService.timestamp) {
            if (!contentLoadedTracked && stateFlow.value.error == null) {
                onContentLoadingStarted()
                // Stops later messages from being forwarded once the page counts as failed.
                hasError = true
                val metaData = stateFlow.value.webViewConfig?.screenMetaData
                metaData?.let {
                    viewModelScope.launch {
                        withContext(ioDispatcher) {
                            webViewTrackingUseCase.trackScreenView(it)
                        }
                    }
                }
                // Leaves progress off and refresh off so the error view replaces the loading web
                // view.
                stateFlow.update { currentState ->
                    currentState.copy(
                        showProgress = false,
                        shouldRefreshWebView = false,
                        error = ViewError.ServerError,
                    )
                }
            }
        }
    }

    private fun handleContentLoadedEvent() {
        val originalMetaData = stateFlow.value.webViewConfig?.screenMetaData
        stateFlow.update { currentState ->
            currentState.copy(
                showProgress = false,
                webViewConfig = currentState.webViewConfig?.copy(
                    screenMetaData = originalMetaData?.copy(performance = originalMetaData.performance),
                ),
            )
        }
        // Reading the flag before setting it makes the second of two signals (bridge event plus
        // message) skip tracking: the first sees false and tracks, the second sees true.
        val alreadyTracked = contentLoadedTracked
        contentLoadedTracked = true
        if (originalMetaData != null && !alreadyTracked) {
            viewModelScope.launch {
                withContext(ioDispatcher) {
                    // The elapsed time is read when the coroutine runs on the secondary
                    // dispatcher, not when the signal arrived.
                    webViewTrackingUseCase.trackScreenTiming(originalMetaData, timeTracker.elapsedMillis)
                }
            }
        }
    }

    private suspend fun processMessage(message: WebViewMessage) {
        // Messages are forwarded only while no error is flagged or shown.
        if (!hasError && stateFlow.value.error == null) {
            if (message.eventName == "WebviewHandleContentLoaded") {
                handleContentLoadedEvent()
            }
            // The content-loaded message is still passed on to collectors after being handled
            // here.
            messageEvents.emit(message)
        }
    }

    protected open fun onContentLoadingStarted() {
        // Default empty implementation
    }

    fun logException(e: Throwable) {
        crashReporter.onError(e)
    }

    open fun onPageFinished(
        url: String?,
        contentLoaded: Boolean,
    ) {
        // Default empty implementation
    }

    /**
     * Launched because processMessage may suspend on emit.
     */
    fun onMessageReceived(message: WebViewMessage) {
        viewModelScope.launch {
            processMessage(message)
        }
    }

    open fun onPageLoadStarted(
        webViewConfig: WebViewConfig,
        url: String?,
        contentLoaded: Boolean,
    ) {
        // After an error is shown, page-start callbacks change nothing until a refresh clears it.
        if (stateFlow.value.error != null) return

        // Content already loaded: marking it tracked keeps the timeout from raising an error and
        // skips timing tracking.
        if (contentLoaded) {
            contentLoadedTracked = true
            stateFlow.update { it.copy(showProgress = false) }
        }
    }

    fun onUrlChanged(url: String?) {
        hasError = false
        // The url stays in partialRefreshEvent until resetState clears it.
        stateFlow.update { it.copy(partialRefreshEvent = url) }
    }

    open fun onRefresh() {
        // The flags are reset before the subclass hook and the new timeout, so the fresh load
        // starts untracked and accepts messages.
        contentLoadedTracked = false
        hasError = false
        viewModelScope.launch {
            prepareRefresh()
            scheduleContentLoadingTimeout()

            // The error is cleared only after the timeout is scheduled; that is safe because the
            // timeout checks state only when it fires.
            stateFlow.update(
                function = {
                    it.copy(
                        showWebView = true,
                        showProgress = true,
                        shouldRefreshWebView = true,
                        error = null,
                    )
                },
            )
        }
    }

    protected open suspend fun prepareRefresh() {
        // Default implementation does nothing
    }

    /**
     * The loading flag is stored as isBottomBarVisible; nothing changes while webViewConfig is
     * null.
     */
    fun setLoading(loading: Boolean) {
        stateFlow.update {
            it.copy(
                webViewConfig = it.webViewConfig?.copy(
                    isBottomBarVisible = loading,
                ),
            )
        }
    }

    /**
     * Keeps the caller's config but sets userAgentSuffix from userAgentProviderService, then
     * restarts the content timeout.
     */
    fun onConfigUpdated(webViewConfig: WebViewConfig) {
        stateFlow.update {
            it.copy(
                showProgress = true,
                error = null,
                webViewConfig = webViewConfig.copy(
                    uri = webViewConfig.uri,
                    userAgentSuffix = userAgentProviderService.name,
                    screenMetaData = webViewConfig.screenMetaData,
                ),
            )
        }
        scheduleContentLoadingTimeout()
    }

    open fun onWebViewError(webViewError: WebViewError) {
        // Set before the early return, so messages stay blocked even when an error is already
        // shown; only the first error reaches the state.
        hasError = true
        if (stateFlow.value.error != null) return

        timeTracker.cancelTimeout()
        stateFlow.update { currentState ->
            val error = when (webViewError) {
                is WebViewError.ResourceError ->
                    if (!featureConfigService.isActive) {
                        ViewError.NoInternetError
                    } else {
                        null
                    }

                is WebViewError.ServerError -> ViewError.ServerError
                is WebViewError.WebViewLoadState -> ViewError.GenericError
            }

            currentState.copy(
                showProgress = false,
                shouldRefreshWebView = false,
                error = error,
            )
        }
    }

    fun stopLoadingTimer() {
        // Cancels the content timeout and blocks further messages as if an error had occurred.
        hasError = true
        timeTracker.cancelTimeout()
    }

    fun trackActionEvent(
        webViewMessage: WebViewMessage,
        supportedTrackers: Set<TrackerType>,
    ) {
        viewModelScope.launch {
            // Action and view tracking differ only in the TealiumEventType passed; both go through
            // sharedFlow to trackEvent.
            sharedFlow.emit(webViewMessage.toTrackingEvent(TealiumEventType.ACTION, supportedTrackers))
        }
    }

    fun trackViewEvent(
        webViewMessage: WebViewMessage,
        supportedTrackers: Set<TrackerType>,
    ) {
        viewModelScope.launch {
            sharedFlow.emit(webViewMessage.toTrackingEvent(TealiumEventType.VIEW, supportedTrackers))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending timeout callback from running after the view model is gone.
        timeTracker.cancelTimeout()
    }

    fun resetState() {
        stateFlow.update { it.copy(partialRefreshEvent = null) }
    }

    open fun clearLoadingState() {
        stateFlow.update { it.copy(shouldRefreshWebView = false) }
    }

    fun initialize(
        webViewConfig: WebViewConfig,
    ): Job {
        // Builds a fresh WebViewConfig from just uri, user agent suffix and metadata, so other
        // fields take their defaults; the returned Job lets callers wait until the timeout is
        // scheduled.
        return viewModelScope.launch {
            stateFlow.update {
                it.copy(
                    error = null,
                    webViewConfig = WebViewConfig(
                        uri = webViewConfig.uri,
                        userAgentSuffix = userAgentProviderService.name,
                        screenMetaData = webViewConfig.screenMetaData,
                    ),
                )
            }
            scheduleContentLoadingTimeout()
        }
    }

    companion object
}

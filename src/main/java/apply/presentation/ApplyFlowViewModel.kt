/*
 * Runs an embedded web apply flow: on creation it reports the open type, takes the given web
 * config or fetches one by harmonisedJobAdId, and publishes it in the state flow. It then listens
 * to bridge events for the life of viewModelScope. START, ERROR and END events update the shared
 * state and send tracking on a non-cancellable secondary context. The screen observes state and
 * calls the handled and clear methods to reset flags. What the close call tracks depends on
 * whether a START or ERROR event arrived first.
 */
package apply.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ResourceProvider
import apply.ApplyData
import apply.EmbeddedApplyEvent
import apply.isThirdParty
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.apply.usecase.ApplyFlowTrackingUseCase
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.webview.WebViewConfig
import ui.webview.WebViewScreenMetaData
import webview.WebViewError

/**
 * When applyWebConfig is null, init suspends on getApplyWebConfig(harmonisedJobAdId) before any
 * config reaches state.
 */
class ApplyFlowViewModel @AssistedInject constructor(
    @Assisted("listingScreenName") private val screenName: String,
    @Assisted("jobAdId") private val jobAdId: String,
    @Assisted("harmonisedJobAdId") private val harmonisedJobAdId: String,
    @Assisted("jobAdPerformanceInfo") private val jobAdPerformance: String?,
    @Assisted("applyOpenType") private val applyOpenType: Int,
    @Assisted private val applyWebConfig: ApplyWebConfig?,
    private val useCase: ApplyFlowUseCase,
    private val applyBridgePlugin: ApplyBridgePlugin,
    private val applyFlowTrackingUseCase: ApplyFlowTrackingUseCase,
    appCoroutineDispatchers: ResourceProvider,
) : ViewModel() {

    /**
     * webViewConfig stays null until init publishes one, so observers should wait for a non-null
     * config before loading the page.
     */
    private val mutableState = MutableStateFlow(
        ApplyFlowState(
            webViewConfig = null,
            viewExternalUrlPatterns = null,
            isApplyEnded = false,
            isApplyError = false
        )
    )
    val state: StateFlow<ApplyFlowState> = mutableState

    // Stays true until the web flow reports a start or an error.
    private var awaitingApplyStart = true

    // Tracking calls run to completion even if the view model scope is cancelled.
    private val ioContext: CoroutineContext = NonCancellable + appCoroutineDispatchers.secondary

    init {
        useCase.reportErrorCode(applyOpenType)
        viewModelScope.launch {
            // For example, a null applyWebConfig makes the fetched config the only source of the
            // uri.
            val config = applyWebConfig ?: useCase.getApplyWebConfig(harmonisedJobAdId)
            mutableState.update {
                it.copy(
                    webViewConfig = WebViewConfig(
                        uri = config.uri,
                        screenMetaData = WebViewScreenMetaData(screenName = screenName,
                            eventNamePrefix = "apply",
                            performance = jobAdPerformance)
                    ),
                )
            }

            // collect suspends for as long as viewModelScope lives. Events run one at a time in
            // this collector, and any topic other than these three is ignored.
            applyBridgePlugin.eventFlow.collect {
                when (it.topicName) {
                    "START" -> handleApplyStarted(it)
                    "ERROR" -> handleApplyError(it)
                    "END" -> handleApplyEnded(it)
                }
            }
        }
    }

    private fun handleApplyEnded(event: WebBridgeEvent) {
        viewModelScope.launch {
            // NonCancellable lets the END tracking finish even if the screen closes and clears the
            // scope right after this event.
            withContext(ioContext) {
                applyFlowTrackingUseCase.trackApplyEnded(
                    applyInfo = event.toApplyResult(),
                    jobAdId = jobAdId,
                    trackingLabel = jobAdPerformance
                )
            }
        }
        // Set without waiting for the tracking launched above. It stays true until
        // onApplyFlowFinishHandled resets it.
        mutableState.update { it.copy(isApplyEnded = true) }
    }

    private fun handleApplyError(event: WebBridgeEvent) {
        awaitingApplyStart = false
        val errorMessage = event.data?.get("errorMessage")
        // Only this exact message raises isApplyError. Any other error, or an event without data,
        // only clears awaitingApplyStart.
        if (errorMessage != null && errorMessage == "EmbeddedApplyFlowReturnedError") {
            mutableState.update {
                it.copy(isApplyError = true)
            }
        }
    }

    private fun handleApplyStarted(event: WebBridgeEvent) {
        val applyData = event.toApplyResult()
        viewModelScope.launch {
            withContext(ioContext) {
                applyFlowTrackingUseCase.trackApplyInfo(
                    applyInfo = applyData,
                    jobAdId = jobAdId,
                    trackingLabel = jobAdPerformance
                )
            }
        }
        // Clearing this flag stops onApplyFlowCloseHandled from sending its tracking. The state
        // update below copies into a null config only if none was published yet.
        awaitingApplyStart = false
        // If the START data counts as third party, overrideLinks becomes true; otherwise it
        // becomes false.
        mutableState.update {
            it.copy(
                webViewConfig = it.webViewConfig?.copy(
                    overrideLinks = applyData.isThirdParty()
                ),
            )
        }
    }

    /**
     * A null data map or missing keys leave the matching ApplyData fields null.
     */
    private fun WebBridgeEvent.toApplyResult(): ApplyData = ApplyData(
        applicationType = this.data?.get("applicationType"),
        applicationMethod = this.data?.get("applicationMethod")
    )

    fun onApplyFlowCloseHandled() = viewModelScope.launch {
        // True only if neither START nor ERROR has arrived, for example when the user closes
        // before the page loads.
        if (awaitingApplyStart) {
            viewModelScope.launch {
                withContext(ioContext) {
                    applyFlowTrackingUseCase.trackApplyStarted()
                }
            }
        }
    }

    fun onApplyFlowFinishHandled() = viewModelScope.launch {
        // Resets the end flag so the screen does not handle the same end twice.
        mutableState.update { it.copy(isApplyEnded = false) }
    }

    /**
     * Called after the error has been shown, so the next state emission no longer carries it.
     */
    fun clearErrorState() = mutableState.update { it.copy(isApplyError = false) }

    fun onWebViewError(webViewError: WebViewError) = useCase.trackWebViewError(webViewError)

    fun sendWebKitMessage(webViewMessage: WebViewMessage) = viewModelScope.launch {
        val event =  useCase.findTrackingEvent(webViewMessage)
        // Only APPLY_CREATE_JOB_AGENT counts as the flow completing; every other event found here
        // sends no tracking.
        if (event == EmbeddedApplyEvent.APPLY_CREATE_JOB_AGENT) {
            useCase.trackFlowCompleted()
        }
    }

    @AssistedFactory
    interface Factory {
        fun createViewModel(
            @Assisted("listingScreenName") screenName: String,
            @Assisted("jobAdId") jobAdId: String,
            @Assisted("harmonisedJobAdId") harmonisedJobAdId: String,
            @Assisted("jobAdPerformanceInfo") jobAdPerformance: String?,
            @Assisted("applyOpenType") applyOpenType: Int,
            @Assisted applyWebConfig: ApplyWebConfig,
        ): ApplyFlowViewModel
    }

    companion object {
        /**
         * Matches any full URL that contains "/dsa-form", for example one ending in
         * "/dsa-form?step=1".
         */
        val dsaFormPatterns = listOf(
            Regex(".*/dsa-form.*")
        )
    }
}

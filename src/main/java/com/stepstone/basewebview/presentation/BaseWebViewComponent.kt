/*
 * Renders one web page in Compose and ties its events to a BaseViewModel, whose state flow decides
 * what is drawn. The web view stays composed all the time and is only faded in or out. An error
 * view or a loading animation sits centred above it. Page events go to the view model first and
 * then to the caller's callbacks. Messages the view model emits are handed back through
 * onMessageReceived.
 */
package com.stepstone.basewebview.presentation

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridge.callback.ClickListener
import app.webview.WebViewComponent
import bottomsheet.ErrorView
import bottomsheet.ErrorViewToken
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import daltetia.simple.LottieProgressIndicator
import daltetia.simple.LottieProgressIndicatorToken
import tracking3.TrackerType
import ui.webview.WebViewCommandState
import ui.webview.WebViewEvent
import webview.WebViewMessageHandler
import webview3.BaseWebViewConfig

/**
 * The web view of the web screens. The view model keeps the page's loading and error state: the
 * page is shown once the view model has shown it, the loading animation while it loads, and the
 * error view (with a retry when showRetry is set) when it failed and showError is set.
 */
@Composable
fun BaseWebViewComponent(
    model: BaseViewModel,
    baseWebViewConfig: BaseWebViewConfig,
    commandState: WebViewCommandState,
    url: String?,
    lifecycleOwner: LifecycleOwner,
    onClick: ClickListener?,
    onMessageReceived: (WebViewMessage) -> Unit,
    onRetry: () -> Unit = {},
    onBack: () -> Unit = {},
    onUiStateChanged: ((WebViewUiState) -> Unit)? = null,
    onWebViewStatusChange: (WebViewEvent) -> Unit,
    onPageFinished: () -> Unit = {},
) {
    // Collects only while lifecycleOwner is at least STARTED, so state changed in the background
    // reaches the screen on return.
    val state by model.stateFlowReadOnly.collectAsStateWithLifecycle(lifecycleOwner = lifecycleOwner)
    // A url from the caller replaces the page of the config.
    val webViewConfig = remember(baseWebViewConfig, url) {
        // Recomputed only when the config or url changes, so a plain recomposition does not build
        // a new config and rerun onConfigUpdated.
        url?.let { baseWebViewConfig.webViewConfig.copy(uri = Uri.parse(it)) } ?: baseWebViewConfig.webViewConfig
    }
    LaunchedEffect(webViewConfig) { model.onConfigUpdated(webViewConfig) }
    // Keyed on model, so the collection restarts only for a different view model and ends when the
    // component leaves composition.
    LaunchedEffect(model) { model.webViewMessageFlow.collect { onMessageReceived(it) } }
    LaunchedEffect(state) { onUiStateChanged?.invoke(state) }
    val messageHandler = remember(model) {
        object : WebViewMessageHandler {
            override fun handleMessage(message: WebViewMessage) = model.onMessageReceived(message)
            // The page's own analytics go to Tealium, as TealiumEvents.
            override fun forwardMessage(message: WebViewMessage) = model.trackActionEvent(message, setOf(TrackerType.tealium))
            /**
             * Both tracking paths send only to the tealium tracker: forwarded messages become
             * action events, dispatched ones view events.
             */
            override fun dispatchMessage(message: WebViewMessage) = model.trackViewEvent(message, setOf(TrackerType.tealium))
        }
    }
    val error = state.error
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Alpha 0 hides the page without removing WebViewComponent, so it stays composed and its
        // page can load while hidden.
        Box(modifier = Modifier.alpha(if (state.showWebView) 1f else 0f)) {
            // The view model's config wins over the local one. A refresh runs if either side asks
            // (false || true gives true). The caller's partial refresh event is used first, and
            // the state's only when the caller's is null.
            WebViewComponent(
                config = state.webViewConfig ?: webViewConfig,
                commandState = WebViewCommandState(
                    shouldRefreshWebView = commandState.shouldRefreshWebView || state.shouldRefreshWebView,
                    partialRefreshEvent = commandState.partialRefreshEvent ?: state.partialRefreshEvent,
                ),
                webMessageEventDelegate = messageHandler,
                onWebViewStatusChange = { event ->
                    when (event) {
                        // Passes the locally built config and its uri, not anything from the
                        // event, and isRefresh is always false.
                        WebViewEvent.PageStarted -> model.onPageLoadStarted(webViewConfig, webViewConfig.uri.toString(), false)
                        is WebViewEvent.PageFinished -> {
                            // The view model updates before the caller is told. Every event,
                            // handled here or not, also reaches onWebViewStatusChange after this
                            // when.
                            model.onPageFinished(event.url, false)
                            onPageFinished()
                        }
                        is WebViewEvent.WebViewErrorOccurred -> model.onWebViewError(event.error)
                        WebViewEvent.ReloadRequested -> model.clearLoadingState()
                        WebViewEvent.BackNavigationRequested -> onBack()
                        else -> Unit
                    }
                    onWebViewStatusChange(event)
                },
                backClickListener = onClick,
            )
        }
        // If an error exists but showError is false, this branch is skipped and the progress check
        // below still runs.
        if (error != null && baseWebViewConfig.showError) {
            val messages = baseWebViewConfig.webViewErrorMessage
            // The button text is given only when showRetry is set. A click refreshes through the
            // view model before calling onRetry.
            ErrorView(
                errorViewToken = if (error == ViewError.NoInternetError) ErrorViewToken.ConnectionErrorToken else ErrorViewToken.GenericErrorToken,
                title = baseWebViewConfig.errorMessage ?: when {
                    // A config errorMessage overrides all of these. Otherwise no-internet gets the
                    // network text, and any other error gets the retry or plain generic text,
                    // depending on showRetry.
                    error == ViewError.NoInternetError -> messages.networkErrorMessage
                    baseWebViewConfig.showRetry -> messages.genericRetryErrorMessage
                    else -> messages.genericErrorMessage
                },
                buttonText = messages.retryButtonText.takeIf { baseWebViewConfig.showRetry },
                onClick = {
                    model.onRefresh()
                    onRetry()
                },
            )
        } else if (state.showProgress && baseWebViewConfig.showProgressBar) {
            LottieProgressIndicator(token = LottieProgressIndicatorToken(baseWebViewConfig.loadingAnimationRes))
        }
    }
}

package authenticatedwebview

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner

import app.bridge.callback.ClickListener

import app.res.SpinnerRes

import com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel
import com.stepstone.basewebview.presentation.BaseWebViewComponent
import com.stepstone.basewebview.presentation.WebViewUiState
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage

import ui.webview.WebViewCommandState
import ui.webview.WebViewConfig
import ui.webview.WebViewEvent

import webview.WebViewError

import webview3.BaseWebViewConfig
import webview3.WebViewErrorMessage

/**
 * Composable function for displaying an authenticated web view.
 *
 * This function is used to display a web view that requires user authentication.
 * It includes parameters for configuring the web view, handling user interactions, and managing the lifecycle of the web view.
 *
 * @param onClick Callback function for handling click events. Default is null.
 * @param onMessageReceived Callback function for handling messages received from the web view.
 * @param onBackNavigationRequested Callback function for handling a back navigation request from the web view.
 * @param onPageFinished Callback function for handling the event when the page finishes loading.
 * @param onExternalLinkClicked Callback function for handling a click on an external link.
 * @param onWebViewError Callback function for handling web view errors.
 * @param webViewErrorMessage Configuration for the web view error message.
 * @param model ViewModel for managing the state of the authenticated web view.
 * @param lifecycleOwner Lifecycle owner for managing the lifecycle of the web view.
 * @param webViewConfig Configuration for the web view behavior and UI elements.
 * @param isAllowOpeningNewTab Whether the web view can open external links by opening a new tab. Default is false.
 * @param isBottomBarVisible bottom bar visibility. Default is true.
 * @param supportedExternalUrls List of web view [ExternalUrlPattern] url patterns that should be handled by other app/platform.
 * @param url The initial URL to load in the web view.
 * @param isRefreshEnabled Whether the pull to refresh for the web view is enabled. Default is false.
 * @param showError Whether to show an error message if the web view fails to load. Default is false.
 * @param handleErrors Whether the web view shows internal errors. Default is true.
 * @param cookiesRequired Whether the web view requires cookies. Default is true.
 * @param supportOfflineDisplaying Whether the web view should display offline content if available. Default is false.
 * @param loadingAnimationRes Resource for the loading animation. Default is [SpinnerRes.spinner].
 * @param errorMessage Custom error message to display. Default is null.
 * @param isExternalLinkWebView Whether it is a web view for external links. Default is false.
 * @param shouldRefreshWebView Flag to trigger a page reload. Default is false.
 * @param partialRefreshEvent Event for a partial refresh of the web view. Default is null.
 * @param onUiStateChanged Optional callback to observe UI state changes.
 */
@Composable
fun AuthenticatedWebView(
    model: AuthenticatedWebViewViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    webViewConfig: WebViewConfig,
    webViewErrorMessage: WebViewErrorMessage,
    isAllowOpeningNewTab: Boolean = false,
    isBottomBarVisible: Boolean = true,
    supportedExternalUrls: List<Regex> = emptyList(),
    url: String?,
    isRefreshEnabled: Boolean = false,
    showError: Boolean = false,
    handleErrors: Boolean = true,
    cookiesRequired: Boolean = true,
    supportOfflineDisplaying: Boolean = false,
    loadingAnimationRes: Int = SpinnerRes.spinner,
    errorMessage: String? = null,
    isExternalLinkWebView: Boolean = false,
    partialRefreshEvent: String? = null,
    shouldRefreshWebView: Boolean = false,
    onClick: ClickListener? = null,
    onMessageReceived: (WebViewMessage) -> Unit,
    onBackNavigationRequested: () -> Unit = {},
    onPageFinished: () -> Unit = {},
    onExternalLinkClicked: (Uri) -> Unit = {},
    onUiStateChanged: ((WebViewUiState) -> Unit)? = null,
    onWebViewError: (WebViewError) -> Unit = {}
) {
    // Remembered so the same handler instance survives recomposition and is rebuilt only when one
    // of these three callbacks changes. Events other than the three listed are ignored here.
    val onEvent = remember(onBackNavigationRequested, onExternalLinkClicked, onWebViewError) {
        { event: WebViewEvent ->
            when (event) {
                // Back navigation, external links and errors are routed to the caller;
                // onPageFinished and onMessageReceived are passed to the base web view separately.
                WebViewEvent.BackNavigationRequested -> onBackNavigationRequested()
                is WebViewEvent.ExternalLinkClicked -> onExternalLinkClicked(event.uri)
                is WebViewEvent.WebViewErrorOccurred -> onWebViewError(event.error)
                else -> Unit
            }
        }
    }

    // A new command state is created only when shouldRefreshWebView or partialRefreshEvent
    // changes. Passing the same values on a later recomposition keeps the existing instance, so a
    // flag that stays true does not yield a new command.
    val commandState = remember(shouldRefreshWebView, partialRefreshEvent) {
        WebViewCommandState(
            shouldRefreshWebView = shouldRefreshWebView,
            partialRefreshEvent = partialRefreshEvent,
        )
    }

    // webViewConfig is part of the key so that changes to its other fields still produce a new
    // composed config.
    val composedConfig = remember(
        webViewConfig,
        isAllowOpeningNewTab,
        isBottomBarVisible,
        supportedExternalUrls,
        isRefreshEnabled,
        handleErrors,
        supportOfflineDisplaying
    ) {
        // The explicit parameters of this function override the matching fields of webViewConfig,
        // so the values set in webViewConfig for these five fields are never used. Every other
        // field of webViewConfig is kept as given.
        webViewConfig.copy(
            handleErrors = handleErrors,
            allowOpeningNewTab = isAllowOpeningNewTab,
            isBottomBarVisible = isBottomBarVisible,
            supportedExternalUrls = supportedExternalUrls,
            supportOfflineDisplaying = supportOfflineDisplaying
        )
    }

    // Keyed on composedConfig, so any change that rebuilds the composed config also rebuilds this
    // wrapper.
    val baseConfig = remember(
        composedConfig,
        webViewErrorMessage,
        showError,
        cookiesRequired,
        loadingAnimationRes,
        errorMessage,
        isExternalLinkWebView
    ) {
        BaseWebViewConfig(
            webViewConfig = composedConfig,
            webViewErrorMessage = webViewErrorMessage,
            showError = showError,
            cookiesRequired = cookiesRequired,
            loadingAnimationRes = loadingAnimationRes,
            errorMessage = errorMessage,
            isExternalLinkWebView = isExternalLinkWebView
        )
    }

    // onEvent is passed as the status-change handler, so web view status events reach the caller
    // only through the three callbacks mapped above.
    BaseWebView(
        model = model,
        lifecycleOwner = lifecycleOwner,
        baseWebViewConfig = baseConfig,
        url = url,
        onClick = onClick,
        onMessageReceived = onMessageReceived,
        onPageFinished = onPageFinished,
        onWebViewStatusChange = onEvent,
        commandState = commandState,
        onUiStateChanged = onUiStateChanged,
    )
}

/**
 * Entry point for callers that already hold a BaseWebViewConfig and a command state, bypassing the
 * per-flag parameters of AuthenticatedWebView.
 */
@Composable
fun BaseWebView(
    model: AuthenticatedWebViewViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    baseWebViewConfig: BaseWebViewConfig,
    url: String?,
    onClick: ClickListener? = null,
    onMessageReceived: (WebViewMessage) -> Unit,
    onPageFinished: () -> Unit = {},
    commandState: WebViewCommandState,
    onUiStateChanged: ((WebViewUiState) -> Unit)? = null,
    onWebViewStatusChange: (WebViewEvent) -> Unit,
    onRetry: () -> Unit = {},
) {
    BaseWebViewComponent(
        model = model,
        lifecycleOwner = lifecycleOwner,
        baseWebViewConfig = baseWebViewConfig,
        url = url,
        onClick = onClick,
        onMessageReceived = onMessageReceived,
        onPageFinished = onPageFinished,
        onWebViewStatusChange = onWebViewStatusChange,
        commandState = commandState,
        onUiStateChanged = onUiStateChanged,
        onRetry = onRetry,
    )
}

/*
 * Shows a shared base web view for screens that need no sign-in. The outer composable merges its
 * own flags into the caller's config, builds a refresh command state and a base config, then hands
 * them to a thin content composable that forwards them to BaseWebViewComponent. Each derived
 * object is remembered against its inputs, so it is rebuilt only when one of those inputs changes.
 * Only two web view events reach the caller: a finished page calls onClose and a clicked external
 * link passes its Uri to onUri, while every other event is ignored.
 */
package draberio

import android.net.Uri
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import app.bridge.callback.ClickListener
import app.res.SpinnerRes
import com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel
import com.stepstone.basewebview.presentation.BaseWebViewComponent
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import ui.webview.WebViewCommandState
import ui.webview.WebViewConfig
import ui.webview.WebViewEvent
import webview3.BaseWebViewConfig
import webview3.WebViewErrorMessage

/**
 * onDismiss and onRefresh are passed on as onBack and onRetry. When no model is given, it comes
 * from the Hilt view model in the current scope.
 */
@Composable
fun NonAuthenticatedWebViewComponent(
    model: NonAuthenticatedWebViewViewModel = hiltViewModel<NonAuthenticatedWebViewViewModel>(
    ),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    webViewConfig: WebViewConfig,
    webViewErrorMessage: WebViewErrorMessage,
    supportOfflineDisplaying: Boolean = false,
    supportedExternalUrls: List<Regex> = emptyList(),
    showError: Boolean = false,
    isExternalLinkWebView: Boolean = true,
    handleErrors: Boolean,
    isAllowOpeningNewTab: Boolean = true,
    isBottomBarVisible: Boolean = false,
    /** Whether should try to refresh the webview or not*/
    shouldRefreshWebView: Boolean = false,
    @RawRes loadingAnimationRes: Int = SpinnerRes.spinner,
    showRetry: Boolean = false,
    onMessage: (WebViewMessage) -> Unit = {},
    onDismiss: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onClose: () -> Unit = {},
    onUri: (Uri) -> Unit = {}
) {
    // Keyed on the flag alone, so flipping it from false to true creates a new state holding
    // shouldRefreshWebView = true, and recomposing with the same value keeps the old object.
    val newWebViewCommandState = remember(shouldRefreshWebView) {
        WebViewCommandState(shouldRefreshWebView = shouldRefreshWebView)
    }
    // Recomputed whenever the caller's config or any of the overriding values changes.
    val newWebViewConfig = remember(
        webViewConfig,
        isAllowOpeningNewTab,
        supportOfflineDisplaying,
        supportedExternalUrls,
        handleErrors,
        isBottomBarVisible
    ) {
        // These five explicit parameters always override the matching fields of webViewConfig, and
        // its other fields are copied unchanged.
        webViewConfig.copy(
            handleErrors = handleErrors,
            allowOpeningNewTab = isAllowOpeningNewTab,
            supportOfflineDisplaying = supportOfflineDisplaying,
            supportedExternalUrls = supportedExternalUrls,
            isBottomBarVisible = isBottomBarVisible
        )
    }
    NonAuthenticatedWebViewContent(
        model = model,
        lifecycleOwner = lifecycleOwner,
        onMessage = onMessage,
        onBack = onDismiss,
        onRetry = onRefresh,
        commandState = newWebViewCommandState,
        baseWebViewConfig = remember(
            newWebViewConfig,
            webViewErrorMessage,
            showError,
            showRetry,
            loadingAnimationRes,
            isExternalLinkWebView
        ) {
            // Because newWebViewConfig is one of the keys, a change to any config input above also
            // rebuilds this object.
            BaseWebViewConfig(
                webViewConfig = newWebViewConfig,
                webViewErrorMessage = webViewErrorMessage,
                showError = showError,
                loadingAnimationRes = loadingAnimationRes,
                showRetry = showRetry,
                isExternalLinkWebView = isExternalLinkWebView
            )
        },
        onWebViewStatusChange = {
            when (it) {
                is WebViewEvent.PageFinished -> {
                    // Runs on each PageFinished event, not just the first one.
                    onClose()
                }

                is WebViewEvent.ExternalLinkClicked -> {
                    // ExternalLinkClicked events are handed to the caller instead of being opened
                    // here.
                    onUri(it.uri)
                }

                else -> {}
            }
        }
    )
}

/**
 * Adds an optional clickListener and otherwise just passes everything through.
 */
@Composable
fun NonAuthenticatedWebViewContent(
    model: NonAuthenticatedWebViewViewModel = hiltViewModel<NonAuthenticatedWebViewViewModel>(
    ),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    baseWebViewConfig: BaseWebViewConfig,
    clickListener: ClickListener? = null,
    onMessage: (WebViewMessage) -> Unit = {},
    onBack: () -> Unit = {},
    onRetry: () -> Unit = {},
    onWebViewStatusChange: (WebViewEvent) -> Unit,
    commandState: WebViewCommandState,
) {
    // The arguments are positional, so their order must match BaseWebViewComponent's parameter
    // list; two of the slots receive null.
    BaseWebViewComponent(
        model,
        baseWebViewConfig,
        commandState,
        null,
        lifecycleOwner,
        clickListener,
        onMessage,
        onRetry,
        onBack,
        null,
        onWebViewStatusChange
    )
}

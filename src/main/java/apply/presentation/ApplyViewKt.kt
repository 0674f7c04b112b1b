/*
 * Shows the apply flow as a full-height bottom sheet that holds a web view. The stateful ApplyView
 * gets an ApplyFlowViewModel from Hilt's assisted factory. It collects that view model's
 * ApplyFlowState and maps it onto the stateless ApplyView, which only renders and reports events
 * upward. Web messages, dismissal, retry and web view errors go back to the view model through
 * lambdas, and an ended flow fires the finished callback once before the view model is told it was
 * handled.
 */
package apply.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridge.callback.ClickListener
import app.res.SpinnerRes
import app.strings.StringIds
import authenticatedwebview.BaseWebView
import bottomsheet.BottomSheet
import bottomsheet.SheetSize
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import ui.webview.WebViewCommandState
import ui.webview.WebViewConfig
import ui.webview.WebViewEvent
import webview3.BaseWebViewConfig
import webview3.WebViewErrorMessage

/**
 * The sheet is always shown, but its web view appears only once a config is present, so a null
 * config leaves an empty sheet with just the title.
 */
@Composable
fun ApplyView(
    webViewConfig: WebViewConfig?,
    showError: Boolean,
    showLoadingMessage: Boolean,
    onMessageReceived: (message: WebViewMessage) -> Unit,
    onApplyFlowDismissed: () -> Unit,
    onErrorHandled: () -> Unit,
    onWebViewStatusChange: (WebViewEvent) -> Unit
) {
    val webViewErrorMessage = WebViewErrorMessage(
        genericErrorMessage = stringResource(id = StringIds.webview_error_notAvailable),
        genericRetryErrorMessage = stringResource(id = StringIds.generic_error_retry_something_went_wrong),
        networkErrorMessage = stringResource(id = StringIds.error_internet_connection_details),
        retryButtonText = stringResource(id = StringIds.error_retry),
    )

    BottomSheet(
        title = stringResource(id = StringIds.apply_generic_header_title),
        showLoading = false,
        sheetSize = SheetSize.Fill,
        onDismiss = onApplyFlowDismissed
    ) {
        webViewConfig?.let {
            BaseWebView(
                baseWebViewConfig = BaseWebViewConfig(
                    webViewConfig = it,
                    webViewErrorMessage = webViewErrorMessage,
                    showError = showError,
                    loadingAnimationRes = SpinnerRes.spinner,
                    loadingMessage = if (showLoadingMessage) stringResource(id = StringIds.loading_apply) else null,
                ),
                url = null,
                onClick = ClickListener { onApplyFlowDismissed() },
                onMessageReceived = onMessageReceived,
                onRetry = onErrorHandled,
                commandState = remember {
                    // Remembered without keys, so one WebViewCommandState lives as long as this
                    // call stays in composition instead of a new one per recomposition.
                    WebViewCommandState()
                },
                onWebViewStatusChange = onWebViewStatusChange
            )
        }
    }
}

/**
 * The factory arguments are used only when Hilt creates the view model for the current owner; an
 * existing view model is reused, so later changes to these parameters do not reach it.
 */
@Composable
fun ApplyView(
    screenName: String,
    jobAdId: String,
    harmonisedJobAdId: String,
    jobAdPerformance: String?,
    applyOpenType: Int,
    applyWebConfig: ApplyWebConfig,
    applyFlowFinished: () -> Unit,
    applyFlowDismissed: () -> Unit,
    viewModel: ApplyFlowViewModel = hiltViewModel<ApplyFlowViewModel, ApplyFlowViewModel.Factory> { factory ->
        factory.createViewModel(
            screenName = screenName,
            jobAdId = jobAdId,
            harmonisedJobAdId = harmonisedJobAdId,
            jobAdPerformance = jobAdPerformance,
            applyOpenType = applyOpenType,
            applyWebConfig = applyWebConfig
        )
    }
) {
    // Collection pauses while the lifecycle is below STARTED.
    val applyState = viewModel.state.collectAsStateWithLifecycle()

    state(applyState).let { value ->
        if (value.isApplyEnded) {
            // The constant key runs the effect once per entry into this branch; if isApplyEnded
            // turns false and then true again, it runs again.
            LaunchedEffect(true) {
                applyFlowFinished.invoke()
                viewModel.onApplyFlowFinishHandled()
            }
        }

        // Dismissal notifies the caller before the view model, and showLoadingMessage comes from
        // the fixed applyWebConfig, not from the state.
        ApplyView(
            webViewConfig = value.webViewConfig,
            showError = value.isApplyError,
            showLoadingMessage = applyWebConfig.showLoadingMessage,
            onMessageReceived = { message ->
                viewModel.sendWebKitMessage(webViewMessage = message)
            },
            onApplyFlowDismissed = {
                applyFlowDismissed.invoke()
                viewModel.onApplyFlowCloseHandled()
            },
            onErrorHandled = {
                viewModel.clearErrorState()
            },
            onWebViewStatusChange = remember(viewModel) {
                { event: WebViewEvent ->
                    if (event is WebViewEvent.WebViewErrorOccurred) {
                        // Only WebViewErrorOccurred reaches the view model and other status events
                        // are dropped; the lambda is remembered per viewModel so its identity
                        // stays stable.
                        viewModel.onWebViewError(event.error)
                    }
                }
            }
        )
    }
}

/**
 * Reading value here subscribes the caller, so each new ApplyFlowState recomposes ApplyView.
 */
private fun state(applyState: State<ApplyFlowState>) = applyState.value

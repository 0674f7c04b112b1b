/*
 * Shows a job ad in an authenticated web view and connects it to the caller's navigation
 * callbacks. JobAdView reads state from JobAdViewModel and passes its inputs (ad id, loading
 * tracking, refresh flag, screen name) to the view model through keyed effects. It turns each
 * pending JobAdAction into one caller callback followed by a clear call. Page messages go the
 * other way through sendWebKitMessage. A local "apply-finished" broadcast, received while
 * JobAdView stays composed, triggers the apply button refetch.
 */
package com.stepstone.search.jobad.jobad.presentation

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.design.tokens.toColor
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import jobad.JobAdData
import strings.R
import app.res.ThemeManager
import authenticatedwebview.AuthenticatedWebView
import webview.WebViewError
import daltetia.simple.TopAppBar
import ui.webview.WebViewConfig
import webview3.WebViewErrorMessage

@Composable
fun JobAdView(
    jobAdId: String,
    screenName: String,
    trackLoadingTime: Boolean,
    isLoggedIn: Boolean,
    shouldRefresh: Boolean,
    onWebPageLoaded: (JobAdData) -> Unit,
    onWebViewExpired: () -> Unit,
    onOpenJobAd: (JobAdData) -> Unit,
    onBackClicked: () -> Unit = {},
    onExternalUrl: (JobAdData) -> Unit = {},
    onLink: (JobAdData) -> Unit = {},
    onOpenApply: (JobAdData) -> Unit,
    onOpenUri: (Uri) -> Unit = {},
    viewModel: JobAdViewModel = hiltViewModel<JobAdViewModel, JobAdViewModel.Factory> { factory ->
        factory.create(screenName, isLoggedIn, trackLoadingTime)
    }
) {
    // State is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes this function.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val action = state.jobAdAction

    // Keyed on jobAdId, so init runs on the first composition and again only when a different id
    // is passed.
    LaunchedEffect(jobAdId) {
        viewModel.init(jobAdId)
    }

    LaunchedEffect(trackLoadingTime) {
        viewModel.setLoading(trackLoadingTime)
    }

    // Reruns whenever shouldRefresh changes but acts only when it is true; a change to false does
    // nothing.
    LaunchedEffect(shouldRefresh) {
        if (shouldRefresh) {
            viewModel.clearErrorHandled()
        }
    }

    val context = LocalContext.current
    // The receiver is registered once, so it keeps this first method reference even if a later
    // recomposition passes another view model.
    context.RegisterApplyBroadcastReceiver(viewModel::triggerApplyButtonRefetch)

    // The effect exists only while screenName is non-null and restarts on each new value; for
    // example, "A" then "B" calls onScreenNameChanged twice.
    state.screenName?.let {
        LaunchedEffect(it) {
            viewModel.onScreenNameChanged()
        }
    }

    // Dispatch happens during composition rather than in an effect, so every composition that
    // still sees an action calls its callback. Each branch therefore follows the callback with a
    // clear call: clearPendingAction for WebPageLoaded and clearJobAdAction for the rest.
    action?.let {
        when(it) {
            is JobAdAction.WebPageLoaded -> {
                onWebPageLoaded(it.event)
                viewModel.clearPendingAction()
            }
            is JobAdAction.ExternalUrlOpened -> {
                onExternalUrl(it.event)
                viewModel.clearJobAdAction()
            }
            is JobAdAction.ShowUri -> {
                onLink(it.event)
                viewModel.clearJobAdAction()
            }
            is JobAdAction.ApplyOpened -> {
                onOpenApply(it.event)
                viewModel.clearJobAdAction()
            }
            is JobAdAction.JobAdOpened -> {
                onOpenJobAd(it.event)
                viewModel.clearJobAdAction()
            }
        }
    }

    // Nothing is drawn until the state holds a web view config.
    state.webViewConfig?.let {
        JobAdViewComposable(
            isLoggedIn = state.isLoggedIn,
            config = it,
            supportedExternalUrls = state.supportedExternalUrls,
            screenName = state.screenName,
            onMessageReceived = viewModel::sendWebKitMessage,
            onBackClicked = onBackClicked,
            onOpenUri = onOpenUri,
            onWebViewExpired = onWebViewExpired
        )
    }
}

@Composable
fun JobAdViewComposable(
    config: WebViewConfig,
    supportedExternalUrls: List<Regex>,
    isLoggedIn: Boolean,
    onMessageReceived: (WebViewMessage) -> Unit,
    screenName: String? = null,
    onBackClicked: () -> Unit,
    onOpenUri: (Uri) -> Unit = {},
    onWebViewExpired: () -> Unit
) {
    // Error texts are resolved from string resources on each composition and handed to the web
    // view.
    val errorMessages = WebViewErrorMessage(
        genericErrorMessage = stringResource(R.string.webview_error_notAvailable),
        genericRetryErrorMessage = stringResource(R.string.generic_error_retry_something_went_wrong),
        networkErrorMessage = stringResource(R.string.error_internet_connection_details),
        retryButtonText = stringResource(R.string.error_retry)
    )
    Box(modifier = Modifier.fillMaxSize()) {
        // When the user is not logged in, only the empty full-size Box is drawn, with no app bar
        // or web view.
        if(isLoggedIn) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = stringResource(R.string.listing_toolbar_title),
                        onNavigationIconClick = onBackClicked
                    )
                },
                containerColor = ThemeManager.colors.color.backgroundPrimary.toColor()
            ){ padding ->
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    // The web view's own toolbar and back handling are off, because the app bar
                    // above supplies navigation.
                    // The authenticated web view with the job ad's user agent; its bottom
                    // bar is off like the toolbar, and an expired session (HTTP 401) is handed to
                    // onWebViewExpired.
                    AuthenticatedWebView(
                        webViewConfig = config.copy(userAgentSuffix = "Job Ad - token refresh"),
                        webViewErrorMessage = errorMessages,
                        isBottomBarVisible = false,
                        supportedExternalUrls = supportedExternalUrls,
                        url = null,
                        onMessageReceived = onMessageReceived,
                        onExternalLinkClicked = onOpenUri,
                        onWebViewError = { error ->
                            if (error is WebViewError.ServerError && error.statusCode == "401") onWebViewExpired()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Ties a local "apply-finished" receiver to the caller's time in composition, using this context
 * to get the broadcast manager.
 */
@Composable
private fun Context.RegisterApplyBroadcastReceiver(onApplyFinished: () -> Unit) {
    // Keyed on Unit, the block runs once when the caller enters composition. The returned
    // ApplyReceiverDisposable unregisters the same receiver when the caller leaves.
    return DisposableEffect(Unit) {
        val receiver = ApplyFinishedReceiver(onApplyFinished)

        // LocalBroadcastManager delivers only broadcasts sent in this process through the same
        // manager, matched here by the action string.
        LocalBroadcastManager.getInstance(this@RegisterApplyBroadcastReceiver).registerReceiver(
            receiver,
            IntentFilter("apply-finished")
        )

        ApplyReceiverDisposable(this@RegisterApplyBroadcastReceiver, receiver)
    }
}

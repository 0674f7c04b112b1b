/*
 * Draws the profile screen from a view model built through Hilt's assisted factory, which receives
 * screenName. The view model's state flow is observed here. Once it carries a WebViewConfig, the
 * screen shows an authenticated web view over the theme's primary background color, with localized
 * error texts. While the config is null, nothing is drawn.
 */
package profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.design.tokens.toColor
import app.res.ThemeManager
import app.strings.StringIds
import authenticatedwebview.AuthenticatedWebView
import tracking3.trackerConfigState
import ui.webview.WebViewConfig
import webview3.WebViewErrorMessage

@Composable
fun ProfileView(
    screenName: String,
    viewModel: ProfileViewModel = hiltViewModel<ProfileViewModel, ProfileViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(screenName)
        }
    )
) {
    // Collection follows the lifecycle, so state updates pause while the screen is below the
    // STARTED state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Makes the view model's tracker configuration available through trackerConfigState to every
    // composable inside this block.
    CompositionLocalProvider(trackerConfigState provides viewModel.supportedTrackers) {
        // Until the view model publishes a config, webViewConfig is null and let skips the call,
        // so the screen stays empty.
        uiState
            .webViewConfig
            ?.let { webViewConfig -> ProfileViewComposable(webViewConfig) }
    }
}

@Composable
@Suppress("FunctionOnlyReturningConstant")
fun ProfileViewComposable(
    webViewConfig: WebViewConfig
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(ThemeManager.colors.color.backgroundPrimary.toColor()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Error texts are resolved from string resources at composition, so they follow the
            // current locale.
            AuthenticatedWebView(
                webViewConfig = webViewConfig,
                webViewErrorMessage = WebViewErrorMessage(
                    genericErrorMessage = stringResource(StringIds.webview_error_notAvailable),
                    genericRetryErrorMessage = stringResource(StringIds.generic_error_retry_something_went_wrong),
                    networkErrorMessage = stringResource(StringIds.error_internet_connection_details),
                    retryButtonText = stringResource(StringIds.error_retry),
                ),
                url = null,
                // messages from the web page are ignored on this screen
                onMessageReceived = { }
            )
        }
    }
}

/*
 * Shows the forgotten-password flow as a web page. The screen collects the view model's state and,
 * once that state carries a web view configuration, passes it to a view that renders a
 * non-authenticated web view. A top app bar with a back action wraps the web view only when
 * showTopBar is true.
 */
package com.stepstone.account.forgottenpassword.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.design.tokens.toColor
import daltetia.simple.TopAppBar
import draberio.NonAuthenticatedWebViewComponent
import app.strings.StringIds
import app.res.ThemeManager
import ui.webview.WebViewConfig
import webview3.WebViewErrorMessage

@Composable
fun ForgottenPasswordScreen(
    showTopBar: Boolean = false,
    onBack: () -> Unit = {},
    model: ForgottenPasswordViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates are not gathered while the screen is
    // below the started state.
    val uiState by model.state.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs model.onBack once when the screen enters composition and not again
    // on recomposition.
    LaunchedEffect(Unit) {
        model.onBack()
    }

    // Any other state renders nothing; uiState is a delegated property and cannot be smart-cast,
    // hence the explicit cast below.
    if (uiState is ForgottenPasswordViewModel.ViewState.InitWebViewConfig) {
        ForgottenPasswordView(
            showTopBar = showTopBar,
            config = (uiState as ForgottenPasswordViewModel.ViewState.InitWebViewConfig).webViewConfig,
            onBackClicked = onBack
        )
    }

    // The call sits in the composable body, so it runs on the first composition and again on every
    // recomposition.
    model.getForgottenPasswordWebConfig()
}

@Composable
fun ForgottenPasswordView(
    showTopBar: Boolean,
    config: WebViewConfig,
    onBackClicked: () -> Unit,
) {
    // Scaffold's inner padding goes to the Box so the web view does not sit under the bar.
    if (showTopBar) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = stringResource(StringIds.forgotten_password_title),
                    onNavigationIconClick = onBackClicked
                )
            },
            containerColor = ThemeManager.colors.color.backgroundPrimary.toColor(),
            content = { padding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                ) {
                    ForgottenPasswordWebView(
                        config = config,
                    )
                }
            }
        )
    } else {
        // On this path onBackClicked is not wired to anything.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            ForgottenPasswordWebView(
                config = config,
            )
        }
    }
}

@Composable
private fun ForgottenPasswordWebView(
    config: WebViewConfig,
) {
    // The error texts cover web view, HTTP and connectivity
    // failures plus a retry label.
    NonAuthenticatedWebViewComponent(
        webViewConfig = config,
        webViewErrorMessage = WebViewErrorMessage(
            genericErrorMessage = stringResource(StringIds.webview_error_notAvailable),
            genericRetryErrorMessage = stringResource(StringIds.generic_error_retry_something_went_wrong),
            networkErrorMessage = stringResource(StringIds.error_internet_connection_details),
            retryButtonText = stringResource(StringIds.error_retry),
        ),
        handleErrors = true,
    )
}

/*
 * Composes a full-screen page that opens a link in a web view: a Scaffold places a titled top bar
 * over a padded box that holds the web view component. The same onBackClicked callback serves both
 * the top bar's navigation icon and the component's dismiss, so either one leaves the screen the
 * same way.
 */
package app.webview

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.design.tokens.toColor
import app.res.ThemeManager
import app.strings.StringIds
import daltetia.simple.TopAppBar
import draberio.NonAuthenticatedWebViewComponent
import ui.webview.WebViewConfig
import webview3.WebViewErrorMessage

/**
 * Builds the external-link web view screen for JobAdRouter.makeExternalLinkWebView: a top bar
 * with the page title whose back action calls onBackClicked, over a web view showing url with the app's error texts.
 */
class WebViewRouter {

    /**
     * Must be called from a composable context; it returns nothing and draws the screen.
     */
    @Composable
    fun makeWebView(url: Uri, title: String, onBackClicked: () -> Unit) {
        // The scaffold's inner padding is applied to the box, so the web view starts below the top
        // bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = title,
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
                    // The four error texts are resolved from string resources during composition
                    // and passed in with handleErrors set to true.
                    NonAuthenticatedWebViewComponent(
                        webViewConfig = WebViewConfig(uri = url),
                        webViewErrorMessage = WebViewErrorMessage(
                            genericErrorMessage = stringResource(StringIds.webview_error_notAvailable),
                            genericRetryErrorMessage = stringResource(StringIds.generic_error_retry_something_went_wrong),
                            networkErrorMessage = stringResource(StringIds.error_internet_connection_details),
                            retryButtonText = stringResource(StringIds.error_retry),
                        ),
                        handleErrors = true,
                        onDismiss = onBackClicked,
                    )
                }
            }
        )
    }
}

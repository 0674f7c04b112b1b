package webview3

import androidx.annotation.DrawableRes
import ui.webview.WebViewConfig

/**
 * Only webViewConfig, webViewErrorMessage and loadingAnimationRes have no default and must always
 * be passed.
 */
data class BaseWebViewConfig(
    val webViewConfig: WebViewConfig,
    val webViewErrorMessage: WebViewErrorMessage,
    val showError: Boolean = false,
    val cookiesRequired: Boolean = true,
    @DrawableRes val loadingAnimationRes: Int,
    val loadingMessage: String? = null,
    val isExternalLinkWebView: Boolean = false,
    val showProgressBar: Boolean = true,
    // Offers the retry button on the error view.
    val showRetry: Boolean = true,
    // Shown on the error view in place of the error message's texts.
    val errorMessage: String? = null
)

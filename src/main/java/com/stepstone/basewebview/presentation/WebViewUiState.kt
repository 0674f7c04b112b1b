/*
 * Immutable web view screen state, starting with the view hidden, progress shown and no error;
 * updated by copying.
 */
package com.stepstone.basewebview.presentation

import ui.webview.WebViewConfig

data class WebViewUiState(
    val showWebView: Boolean = false,
    val showProgress: Boolean = true,
    val shouldRefreshWebView: Boolean = false,
    val partialRefreshEvent: String? = null,
    val error: ViewError? = null,
    val webViewConfig: WebViewConfig? = null,
)

package apply.presentation

import ui.webview.WebViewConfig

/**
 * What the apply sheet shows: the web page once its config is known, the error view while the flow
 * reports an error, and whether the flow has ended.
 */
data class ApplyFlowState(
    val webViewConfig: WebViewConfig?,
    val viewExternalUrlPatterns: List<Regex>?,
    val isApplyEnded: Boolean,
    val isApplyError: Boolean,
)

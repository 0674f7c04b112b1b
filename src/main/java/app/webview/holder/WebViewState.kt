package app.webview.holder

/**
 * The name its callers use for [SCWebViewState].
 */
typealias WebViewState = SCWebViewState

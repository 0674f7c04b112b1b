package webview

/**
 * Two error callbacks: one without details, one carrying a WebViewError.
 */
interface WebViewErrorListener {
    fun onReceivedError()
    fun onReceivedWebError(error: WebViewError)
}

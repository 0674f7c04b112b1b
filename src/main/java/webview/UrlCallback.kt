package webview

/**
 * Receives a URL string produced by the web view layer.
 */
internal interface UrlCallback {
    fun onUrl(url: String)
}

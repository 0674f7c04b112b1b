package webview

/**
 * Callback that receives a URL as a raw string.
 */
interface UrlCallback {
    fun onUrl(url: String)
}

package webview

/**
 * Receives plain string messages from the web page.
 */
internal interface MessageCallback {
    fun onMessage(message: String)
}

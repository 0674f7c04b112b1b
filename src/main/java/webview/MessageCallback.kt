package webview

/**
 * Listener that receives plain string messages, one call per message.
 */
interface MessageCallback {
    fun onMessage(message: String)
}

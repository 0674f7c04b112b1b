/*
 * Callback that receives string messages one at a time through onMessage.
 */
package webview.analytics

interface MessageListener {
    fun onMessage(message: String)
}

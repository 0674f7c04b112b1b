package webview

import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage

/**
 * Handles a message here, passes it on, or sends it out.
 */
interface WebViewMessageHandler {
    fun onTextMessage(message: WebViewMessage)
    fun onTrackEvent(message: WebViewMessage)
    fun onTrackView(message: WebViewMessage)
}

/*
 * Informational bridge events that pair an EventCode with a prefixed message, which LogWriter logs
 * at info level as [code]: message.
 */
package app.bridge.event

abstract class BridgeEvent(
    val eventCode: EventCode,
    val message: String,
) {

    class IncomingMessageEvent(message: String)
        : BridgeEvent(EventCode.INCOMING_MESSAGE, "Message received from the WebView: $message")

    class OutgoingMessageEvent(message: String)
        : BridgeEvent(EventCode.OUTGOING_MESSAGE, "Sending message to WebView: $message")

    class WebViewAttachedEvent(webViewId: Int)
        : BridgeEvent(EventCode.WEB_VIEW_ATTACHED, "Bridge attached to the WebView: $webViewId")

    /**
     * The id is nullable, and a null id prints as the text null in the message.
     */
    class WebViewDetachedEvent(webViewId: Int?)
        : BridgeEvent(EventCode.WEB_VIEW_DETACHED, "Bridge detached from the WebView: $webViewId")
}

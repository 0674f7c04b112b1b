/*
 * Describes bridge failures as objects that hold a numeric ErrorCode, a readable message and an
 * optional cause. Each subclass fixes its own code and builds its message from the values passed
 * in. Log.logError hands them to LogWriter, which logs the cause alongside "[code]: message".
 */
package app.bridge.event

abstract class BridgeError(
    val errorCode: ErrorCode,
    val message: String,
    val cause: Throwable? = null,
) {

    // GENERIC ERRORS
    class UnknownBridgeError(message: String, exception: Throwable?)
        : BridgeError(ErrorCode.UNKNOWN_ERROR, message, cause = exception) {

        /**
         * Used for errors with no underlying exception, so LogWriter passes a null cause to
         * Logger.error.
         */
        constructor(message: String) : this(message, null)
    }

    // BRIDGE ERRORS
    class PluginNotFoundError(topicPrefix: String) : BridgeError(
        ErrorCode.PLUGIN_NOT_FOUND,
        "No plugin to handle event. Unknown event topic prefix: $topicPrefix"
    )

    class MethodNotFoundError(topicName: String) : BridgeError(
        ErrorCode.PLUGIN_METHOD_NOT_FOUND,
        "No method to handle. Unknown event topic name: $topicName"
    )

    // MODIFICATION ERRORS
    class WebViewAlreadyAttachedError(webViewId: Int) : BridgeError(
        ErrorCode.WEB_VIEW_ALREADY_ATTACHED,
        "There was an attempt to attach the WebView which is already attached: $webViewId"
    )

    /**
     * New id 7 with current id 3 yields "Current WebView: 3 New WebView: 7. Replacing WebView."
     */
    class AnotherWebViewAttachedError(newWebViewId: Int, currentWebViewId: Int) : BridgeError(
        ErrorCode.ANOTHER_WEB_VIEW_ATTACHED,
        "There was a request to attach new WebView while old one is still attached: " +
                "Current WebView: $currentWebViewId New WebView: $newWebViewId. Replacing WebView."
    )

    class MessageNotSentError(message: String) : BridgeError(
        ErrorCode.NO_WEB_VIEW_UNABLE_TO_SEND_MESSAGE,
        "WebView is not attached. Unable to send message: $message"
    )
}

package webview

import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage

/**
 * Three entry points that each take a WebViewMessage: handle, forward and dispatch.
 */
interface WebViewMessageHandler {
    fun handleMessage(message: WebViewMessage)
    fun forwardMessage(message: WebViewMessage)
    fun dispatchMessage(message: WebViewMessage)
}

/*
 * Exposes methods that page JavaScript can call. Text messages, events and views are parsed with
 * one shared Gson into WebViewMessage and passed to WebViewMessageHandler through handleMessage,
 * forwardMessage or dispatchMessage. JSON parse failures go to JsonMessageListener and Timber.
 * buildBlobDownloadScript produces a script that fetches a blob in the page and calls back
 * getBase64FromBlobData, which hands the data to FileDownloadDelegate.
 */
package app.webview2

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import java.io.IOException
import webview.FileDownloadDelegate
import webview.JsonMessageListener
import webview.WebViewMessageHandler

/**
 * Bridge object to be used in WebView javascript requests.
 * We track some events with these method in WebView.
 */
class WebViewBridge(
    private val eventDelegate: WebViewMessageHandler,
    private val fileDownloadDelegate: FileDownloadDelegate,
    private val jsonParseExceptionTrackingDelegate: JsonMessageListener
) {

    /**
     * Gson instances are thread-safe, so one instance serves every call, and the WebView makes
     * these calls on its own bridge thread.
     */
    private val gson = Gson()

    fun buildBlobDownloadScript(blobUrl: String?, mimeType: String?) = if (blobUrl != null && blobUrl.startsWith("blob")) "javascript: var xhr = new XMLHttpRequest();" +
            "xhr.open('GET', '$blobUrl', true);" +
            "xhr.setRequestHeader('Content-type','$mimeType');" +
            "xhr.responseType = 'blob';" +
            "xhr.onload = function(e) {" +
            "    if (this.status == 200) {" +
            "        var blobData = this.response;" +
            "        var reader = new FileReader();" +
            "        reader.readAsDataURL(blobData);" +
            "        reader.onloadend = function() {" +
            "            var base64data = reader.result.split(',')[1];" +
            "            var filename = extractFilename('$blobUrl');" +
            "            PLNativeBridge_AndroidWebAppInterfaceDefault.getBase64FromBlobData(base64data, filename, '$mimeType');" +
            "        };" +
            "    }" +
            "};" +
            "xhr.send();" +
            "function extractFilename(url) {" +
            "    var matches = url.match(/([^\\/]+)(?=\\?|\$)/);" +
            "    return matches ? matches[0] : null;" +
            "}"
    else "javascript: console.log('It is not a Blob URL');"

    /**
     * Receives Base64-encoded blob data and hands it to the download delegate.
     */
    @JavascriptInterface
    @Throws(IOException::class)
    fun getBase64FromBlobData(base64Data: String, fileName: String, mimeType: String) {
        // The Base64 text is passed on undecoded, and decoding and saving are left to the
        // delegate.
        fileDownloadDelegate.onDownloadStart(base64Data, fileName, mimeType)
    }

    @JavascriptInterface
    fun handleOneWayTextMessage(data: String?) {
        // The raw payload is logged before any checks.
        timber.log.Timber.d("handleOneWayTextMessage $data")
        // Null or empty payloads are dropped silently, with no parse error reported.
        if (!data.isNullOrEmpty()) {
            try {
                // Only JsonParseException and its subclasses are caught, so exceptions thrown by
                // handleMessage propagate to the JavaScript caller.
                val parsedMessage = gson.fromJson(data, WebViewMessage::class.java)
                eventDelegate.handleMessage(parsedMessage)
            } catch (e: JsonParseException) {
                jsonParseExceptionTrackingDelegate.onJsonMessage(e)
                timber.log.Timber.e(e)
            }
        }
    }

    @JavascriptInterface
    fun handleOneWayTextMessageWithResult(message: String?): Boolean {
        handleOneWayTextMessage(message)
        // The result is always true, even when parsing failed, because failures are handled inside
        // handleOneWayTextMessage.
        return true
    }

    @JavascriptInterface
    fun trackEvent(eventName: String?, eventData: String?) {
        // This map serves only to supply the HashMap class to Gson, and its values are untyped, so
        // {"count":3} yields a Double of 3.0.
        val parameters = HashMap<String, Any>()
        try {
            // A null eventData makes fromJson return null, so the event is forwarded with null
            // data.
            val eventDataMap: Map<String, Any>? = gson.fromJson(eventData, parameters.javaClass)
            // A null eventName still parses eventData, but nothing is forwarded.
            eventName?.let {
                eventDelegate.forwardMessage(
                    WebViewMessage(
                        eventName = eventName,
                        data = eventDataMap
                    )
                )
            }
        } catch (e: JsonParseException) {
            jsonParseExceptionTrackingDelegate.onJsonMessage(e)
            timber.log.Timber.e(e)
        }
    }

    @JavascriptInterface
    fun trackView(viewName: String?, viewData: String?) {
        // trackView parses like trackEvent but sends the message through dispatchMessage instead
        // of forwardMessage.
        val parameters = HashMap<String, Any>()
        try {
            val viewDataMap: Map<String, Any>? = gson.fromJson(viewData, parameters.javaClass)
            viewName?.let {
                eventDelegate.dispatchMessage(
                    WebViewMessage(
                        eventName = viewName,
                        data = viewDataMap
                    )
                )
            }
        } catch (e: JsonParseException) {
            jsonParseExceptionTrackingDelegate.onJsonMessage(e)
            timber.log.Timber.e(e)
        }
    }
}

/*
 * Models web view page, error and navigation events as a sealed hierarchy, so a when over them can
 * be exhaustive.
 */
package ui.webview

import android.net.Uri
import com.google.gson.JsonParseException
import webview.WebViewError

sealed class WebViewEvent {
    object PageStarted : WebViewEvent()
    data class PageFinished(val url: String?): WebViewEvent()
    data class WebViewErrorOccurred(val error: WebViewError): WebViewEvent()
    /**
     * Carries a Gson JsonParseException as event data.
     */
    data class JsonParseExceptionOccurred(val error: JsonParseException): WebViewEvent()
    object ReloadRequested : WebViewEvent()
    object BackNavigationRequested : WebViewEvent()

    data class ExternalLinkClicked(val uri: Uri) : WebViewEvent()
}

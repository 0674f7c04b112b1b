/*
 * Pairs the chrome client with the JavaScript interface that WebViewController installs on its web
 * view.
 */
package app.webview.holder

import app.callback3.LoggingWebChromeClient
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript.SCApplicationIntentsJavascriptInterface

data class SCWebViewState(
    val webChromeClient: LoggingWebChromeClient,
    val applicationIntentsJavascriptInterface: SCApplicationIntentsJavascriptInterface,
)

/*
 * Lets an implementer decide whether a WebView should proceed despite an SSL error.
 */
package app.webview4

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

interface SslErrorListener {
    fun shouldProceedOnSslError(view: WebView, handler: SslErrorHandler, error: SslError?): Boolean
}

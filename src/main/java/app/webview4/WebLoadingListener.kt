/*
 * Callbacks for page load start and finish; the start callback does nothing by default.
 */
package app.webview4

import android.graphics.Bitmap
import android.webkit.WebView

interface WebLoadingListener {
    fun onPageLoadStarted(view: WebView, url: String, favicon: Bitmap?) {
        // Default no-op
    }

    fun onPageLoadFinished(url: String)
}

/*
 * Routes two WebView chrome events to delegates. New-window requests become a URL passed to the
 * open-in-new-tab callback, and file chooser requests hand the WebView's result callback to the
 * file chooser delegate.
 */
package app.download

import android.net.Uri
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import webview.FileChooserCallback
import webview.UrlCallback

class FileChooserChromeClient(
    private val fileChooserDelegate: FileChooserCallback,
    private val openInNewTabDelegate: UrlCallback
) : WebChromeClient() {

    companion object {}

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // requestFocusNodeHref fills this handler message with the focused link's URL, and only
        // user-initiated requests with a URL are forwarded.
        val href = view!!.handler.obtainMessage()
        view.requestFocusNodeHref(href)
        val url = href.data.getString("url")
        if (isUserGesture && url != null) {
            openInNewTabDelegate.onUrl(url)
        }
        return true
    }

    override fun onShowFileChooser(
        webView: WebView,
        valueCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        fileChooserDelegate.onShowFileChooser(valueCallback)
        return true
    }
}

/*
 * Base whose two annotated overloads WebView JavaScript can call; subclasses handle them using the
 * held activity.
 */
package web.bridge

import android.app.Activity
import android.webkit.JavascriptInterface

abstract class ActivityJsBridge(
    protected val activity: Activity,
) {

    @JavascriptInterface
    abstract fun handleOneWayTextMessage(url: String)

    @JavascriptInterface
    abstract fun handleOneWayTextMessage(action: String, detail: String)
}

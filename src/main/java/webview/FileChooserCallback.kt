package webview

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Callback asked to show a file chooser and report the picked URIs.
 */
interface FileChooserCallback {
    fun onShowFileChooser(callback: ValueCallback<Array<Uri>>)
}
